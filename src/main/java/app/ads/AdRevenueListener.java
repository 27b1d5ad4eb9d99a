/*
 * Forwards each paid-revenue callback from AppLovin MAX to AdEventTracker.trackAdImpression,
 * combining the ad's revenue, network name and network placement with the place, scene, source
 * number, category, group and timestamp fixed at construction; nothing changes after construction,
 * so every callback on one listener reports the same captured values.
 */
package app.ads;

import app.ads2.AdEventTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.raldeza.player.data.model.AdModel;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;

public final class AdRevenueListener implements MaxAdRevenueListener {

    // Both variants report the revenue in the same way
    public final int kind;

    public final AdPlace adPlace;

    public final AdModel adModel;

    public final AdScene adScene;

    public final long timestamp;

    public AdRevenueListener(
            AdPlace adPlace, AdModel adModel, AdScene adScene, long
            timestamp, int kind) {
        this.kind = kind;
        this.adPlace = adPlace;
        this.adModel = adModel;
        this.adScene = adScene;
        this.timestamp = timestamp;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd it) {
        // Place and scene are sent by enum name, and the source number, category and group are
        // read from the model at each callback.
        AdEventTracker.trackAdImpression(it.getRevenue(), timestamp, this.adPlace.name(), this.adModel.getAdSource().getAdNumber(), it.getNetworkName(), this.adScene.name(), this.adModel.getAdSource().getAdCate(), it.getNetworkPlacement(), this.adModel.getGroup());
    }
}
