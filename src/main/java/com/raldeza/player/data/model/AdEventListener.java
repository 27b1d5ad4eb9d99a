package com.raldeza.player.data.model;

/**
 * Told when a shown ad is clicked and when it pays revenue.
 */
public interface AdEventListener {
    void onClick();

    void onRevenue();
}
