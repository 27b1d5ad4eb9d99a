/*
 * Fills the album detail screen once an album page is available. It starts loading the album
 * thumbnail into the header image, sets the collapsing bar title, hands the song list to the
 * recycler view and then switches the state layout to its content view. The class is a
 * two-argument coroutine body: invoke builds a fresh instance through create and runs
 * invokeSuspend on it at once. No step here waits, so the body completes without suspending.
 */
package app.background.tasks;

import app.util.extensions.RecyclerBinder;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.ActivityAlbumDetailBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.zionhuang.innertube.pages.AlbumPage;

import kotlin.ResultKt;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AlbumDetailCoverSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AlbumDetailActivity activity;

    public final AlbumPage page;

    public final ArrayList songs;

    public final StateLayout stateLayout;

    /**
     * The arity 2 passed to super matches Function2, whose two arguments are the scope and the
     * continuation.
     */
    public AlbumDetailCoverSuspend(AlbumDetailActivity albumDetailActivity, AlbumPage albumPage, ArrayList arrayList, StateLayout stateLayout, Continuation continuation2) {
        super(2, continuation2);
        this.activity = albumDetailActivity;
        this.page = albumPage;
        this.songs = arrayList;
        this.stateLayout = stateLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured references into a new instance bound to the given
        // continuation; the scope argument itself is not kept.
        AlbumDetailCoverSuspend albumDetailCoverSuspend = (AlbumDetailCoverSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        albumDetailCoverSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ArrayList arrayList = this.songs;

        return new AlbumDetailCoverSuspend(this.activity, this.page, arrayList, this.stateLayout, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure, so nothing is drawn after an error.
        ResultKt.throwOnFailure(obj);
        AlbumDetailActivity albumDetailActivity = this.activity;
        ImageView imageView = ((ActivityAlbumDetailBinding) albumDetailActivity.binding.getValue()).ivImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivImage");
        String thumbnail = this.page.getAlbum().getThumbnail();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(thumbnail);
        imageRequestBuilder.target(imageView);
        // enqueue returns at once, so the image appears only when the load finishes, after the
        // rest of this body has already run.
        imageLoader.enqueue(imageRequestBuilder.build());
        ((ActivityAlbumDetailBinding) albumDetailActivity.binding.getValue()).collBar.setTitle(this.page.getAlbum().getTitle());
        RecyclerView recyclerView = ((ActivityAlbumDetailBinding) albumDetailActivity.binding.getValue()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerBinder.updateModels(recyclerView, this.songs);
        // Called last, so the content view becomes visible only after the title and the list are
        // set. Views are touched throughout, so this body must run on the main thread.
        this.stateLayout.showContent();
        return Unit.INSTANCE;
    }
}
