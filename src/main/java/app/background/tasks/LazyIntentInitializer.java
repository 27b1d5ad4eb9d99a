package app.background.tasks;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.work.impl.WorkManagerImpl;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.ActivityImportBinding;
import com.raldeza.player.function.audio.PlaybackService;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.ChartSongActivity;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.GuideActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.ImportActivity;
import com.raldeza.player.ui.act.LaunchActivity;
import com.raldeza.player.ui.act.OfflineActivity;

import java.util.ArrayList;
import java.util.Set;

import app.init.AppContextHolder;
import cache.PlayerCache;
import callbacks.PlayerCallback;
import app.factory.ProviderFactory;
import guide.GuidePlayerListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkConfig;
import okhttp3.OkHttpClient;
import app.player.playback.PlayerController;
import app.player.playback.PlayerDataSourceFactory;
import popup.CoroutinePopup;
import popup.CoroutinePopupJob;
import app.popup.DeletePopup;
import app.charts.PreferenceStore;
import prefs.PreferenceLiveData;
import kotlinx.coroutines.Dispatchers;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of several lazy initializers chosen by kind. target must have the type that branch
 * casts to, or a ClassCastException is thrown. Kinds 0 to 14 are listed; any other value takes the
 * PlaybackService branch.
 */
public final class LazyIntentInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public LazyIntentInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every Throwable is rethrown unchanged through sneakyThrow, so checked exceptions from
        // the decode branch escape even though Function0 declares none.
        try {
            Unit unit = Unit.INSTANCE;
            Object t = this.target;
            switch (kind) {
                case 0: {
                    int defaultValue = ArtistDetailActivity.defaultValue;
                    Activity activity = (ArtistDetailActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String artistId = activity.getIntent().getStringExtra("artistId");
                    // A missing "artistId" extra yields an empty string, never null.
                    if (artistId == null) {
                        artistId = "";
                    }

                    return artistId;
                }
                case 1: {
                    int defaultValue = ChartSongActivity.defaultValue;
                    Activity activity = (ChartSongActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // getIntExtra returns 0 when the "notification" extra is absent.
                    return activity.getIntent().getIntExtra("notification", 0);
                }
                case 2: {
                    int defaultFlag = DownloadListActivity.DEFAULT_FLAG;
                    DownloadListActivity activity = (DownloadListActivity) t;
                    ProviderFactory factory = new ProviderFactory(5);
                    DeletePopup popup = new DeletePopup(activity, factory);
                    // Both popup texts come from string resources; checkNotNullExpressionValue
                    // throws if either lookup returns null.
                    String title = popup.getContext().getString(2131952144);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    popup.removePlaylist(title);
                    String content = popup.getContext().getString(2131952143);
                    Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                    popup.removeSong(content);
                    return popup;
                }
                case 3: {
                    int defaultFlag = FeedbackActivity.DEFAULT_FLAG;
                    Activity activity = (FeedbackActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    return activity.getIntent().getIntExtra("notification", 0);
                }
                case 4: {
                    int defaultFlag = GuideActivity.defaultFlag;
                    GuideActivity activity = (GuideActivity) t;
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(activity);
                    int sdkInt = Util.SDK_INT;
                    ExoPlayer player = builder.build();
                    player.setPlayWhenReady(true);
                    player.setMediaItems(CollectionsKt.listOf(new MediaItem[]{MediaItem.fromUri("android.resource://" + activity.getPackageName()
                            + "/2131886086"),
                            MediaItem.fromUri("android.resource://" + activity.getPackageName() + "/2131886087")}));
                    GuidePlayerListener playerListener = new GuidePlayerListener(activity, player, 2);
                    player.addListener(playerListener);
                    player.prepare();
                    return player;
                }
                case 5: {
                    androidx.lifecycle.MutableLiveData sharedFlag = HomeActivity.sharedFlag;
                    Activity activity = (HomeActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // False when the activity was started without the "fromGuide" extra.
                    return activity.getIntent().getBooleanExtra("fromGuide", false);
                }
                case 6: {
                    StateLayout.g(((ActivityImportBinding) ((ImportActivity) t).getBinding()).state);
                    return unit;
                }
                case 7: {
                    int defaultValue = LaunchActivity.DEFAULT_VALUE;
                    Activity activity = (LaunchActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // False when the "toPrevious" extra is absent.
                    return activity.getIntent().getBooleanExtra("toPrevious", false);
                }
                case 8: {
                    int sourceNone = OfflineActivity.SOURCE_NONE;
                    Activity activity = (OfflineActivity) t;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    return activity.getIntent().getIntExtra("notification", 0);
                }
                case 9: {
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) t;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Context context = fragment.requireContext();
                    context.startActivity(new Intent(context, ImportActivity.class));
                    return unit;
                }
                case 10: {
                    CoroutinePopup scopedPopup = (CoroutinePopup) t;
                    Intrinsics.checkNotNullParameter(scopedPopup, "this$0");
                    w3.c_2.e(scopedPopup, Dispatchers.getIO(), new CoroutinePopupJob(scopedPopup, null), 1);
                    return unit;
                }
                case 11: {
                    h2.o_2 processor = (h2.o_2) t;
                    q2.b_2.a(processor);
                    return unit;
                }
                case 12: {
                    // Cancels every scheduled job and re-schedules the eligible work.
                    ((WorkManagerImpl) t).rescheduleEligibleWork();
                    return unit;
                }
                case 13: {
                    // Decodes the image with BitmapFactory, applying sampling, scaling and EXIF orientation.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    u2.d_2 decoder = (u2.d_2) t;
                    u2.m_2 imageSource = decoder.a;
                    sa.l rawSource = imageSource.b();
                    // Any Exception left in catchingSource.b is rethrown after each pass over the
                    // stream, because BitmapFactory itself may just return null.
                    m3.d_2 catchingSource = new m3.d_2(rawSource);
                    sa.D_2 bufferedSource = sa.b_2.c(catchingSource);
                    // The bounds pass reads from peek() so the same bytes stay available for the
                    // later passes. It fills outWidth, outHeight, outMimeType and outConfig
                    // without allocating pixels.
                    options.inJustDecodeBounds = true;
                    sa.D_2 boundsPeek = bufferedSource.peek();
                    BitmapFactory.decodeStream(new sa.i_2(boundsPeek, 1), null, options);
                    Exception boundsError = (Exception) catchingSource.b;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = u2.j_2.a;
                    String outMimeType = options.outMimeType;
                    Set supportedMimeTypes = u2.k_2.a;
                    // Ordinal 0 ignores EXIF. Ordinal 1 reads it only for a MIME type in u2.k_2.a.
                    // Ordinal 2 always reads it. Any other ordinal throws.
                    int exifPolicy = decoder.d.ordinal();
                    u2.g_2 exifData;
                    readExif: {
                        if (exifPolicy != 0) {
                            if (exifPolicy != 1) {
                                if (exifPolicy != 2) {
                                    throw new C2.f_2(0);
                                }
                            } else if (outMimeType == null || !u2.k_2.a.contains(outMimeType)) {
                                exifData = u2.g_2.c;
                                break readExif;
                            }
                            boolean exifFlag = l0.g_2.m;
                            sa.D_2 exifPeek = bufferedSource.peek();
                            sa.i_2 exifStream = new sa.i_2(exifPeek, 1);
                            u2.h_2 exifInput = new u2.h_2(exifStream);
                            l0.g_2 exif = new l0.g_2(exifInput);
                            int orientation = exif.c();
                            // These are EXIF orientation values. 2, 4, 5 and 7 are mirrored. 3 and
                            // 4 map to 180, 5 and 8 to 270, and 6 and 7 to 90 degrees. For
                            // example, orientation 7 gives flipped with 90 degrees.
                            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            int degrees;
                            switch (exif.c()) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            exifData = new u2.g_2(degrees, flipped);
                        } else {
                            exifData = u2.g_2.c;
                        }
                    }
                    Exception exifError = (Exception) catchingSource.b;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    D2.m_2 requestOptions = decoder.b;
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = requestOptions.c;
                        if (colorSpace != null) {
                            k2.c_2.l(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = requestOptions.h;
                    int rotation = exifData.b;
                    Bitmap.Config preferredConfig = requestOptions.b;
                    boolean isFlipped = exifData.a;
                    // A flip or rotation forces a redraw onto a new bitmap. A null config, or one
                    // for which com.facebook.internal.x_2.T returns true, is therefore replaced
                    // with ARGB_8888.
                    if ((isFlipped || rotation > 0) && (preferredConfig == null || com.facebook.internal.x_2.T(preferredConfig))) {
                        preferredConfig = Bitmap.Config.ARGB_8888;
                    }
                    // When requestOptions.g is set, a JPEG that would decode as ARGB_8888 uses
                    // RGB_565 instead, since JPEG carries no alpha.
                    if (requestOptions.g && preferredConfig == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        preferredConfig = Bitmap.Config.RGB_565;
                    }
                    // An F16 source stays RGBA_F16 on SDK 26 and later, unless HARDWARE was
                    // requested.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && preferredConfig != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : preferredConfig;
                    v3.b_2 metadata = imageSource.a();
                    boolean isResourceMetadata = metadata instanceof u2.n_2;
                    Context context = requestOptions.a;
                    E2.h_2 size = requestOptions.d;
                    // A resource at original size is decoded unsampled. BitmapFactory scales it
                    // from the resource density to the display density.
                    if (isResourceMetadata && Intrinsics.areEqual(size, E2.h_2.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((u2.n_2) metadata).a;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        // Non-positive bounds mean the size is unknown, so the image is decoded
                        // with no sampling or scaling.
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                int srcWidth;
                                // A 90 or 270 degree rotation swaps the axes, so the decoded
                                // height is compared against the target width.
                                if (rotation != 90 && rotation != 270) {
                                    srcWidth = outWidth;
                                } else {
                                    srcWidth = outHeight;
                                }
                                // From here on outWidth holds the source height after rotation.
                                if (rotation != 90 && rotation != 270) {
                                    outWidth = outHeight;
                                }
                                E2.h_2 originalSize = E2.h_2.c;
                                boolean isOriginal = Intrinsics.areEqual(size, originalSize);
                                E2.g_2 scale = requestOptions.e;
                                int dstWidth;
                                if (isOriginal) {
                                    dstWidth = srcWidth;
                                } else {
                                    dstWidth = I2.e_2.e(size.a, scale);
                                }
                                int dstHeight;
                                if (Intrinsics.areEqual(size, originalSize)) {
                                    dstHeight = outWidth;
                                } else {
                                    dstHeight = I2.e_2.e(size.b, scale);
                                }
                                // Takes the highest power of two not above the ratio. For example,
                                // 4000/1000 gives 4, and 3000/1000 gives 2. A ratio below 1 yields
                                // 0, which is clamped to 1 below.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                                int scaleOrdinal = scale.ordinal();
                                int sampleSize;
                                // Ordinal 0 takes the smaller sample, so neither sampled side
                                // drops below its target. Ordinal 1 takes the larger sample.
                                if (scaleOrdinal != 0) {
                                    if (scaleOrdinal != 1) {
                                        throw new C2.f_2(0);
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                } else {
                                    sampleSize = Math.min(widthSample, heightSample);
                                }
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sample = sampleSize;
                                // Scale still needed after sampling. For example, 1000 / (3000 /
                                // 2) is about 0.667.
                                double widthRatio = dstWidth / (srcWidth / sample);
                                double heightRatio = dstHeight / (outWidth / sample);
                                int ratioOrdinal = scale.ordinal();
                                double scaleFactor;
                                // Matches the sampling rule: ordinal 0 keeps the larger ratio,
                                // ordinal 1 the smaller.
                                if (ratioOrdinal != 0) {
                                    if (ratioOrdinal != 1) {
                                        throw new C2.f_2(0);
                                    }
                                    scaleFactor = Math.min(widthRatio, heightRatio);
                                } else {
                                    scaleFactor = Math.max(widthRatio, heightRatio);
                                }
                                // With requestOptions.f set, the image is never enlarged past its
                                // sampled size.
                                if (requestOptions.f && scaleFactor > 1.0) {
                                    scaleFactor = 1.0;
                                }
                                boolean unscaled;
                                if (scaleFactor == 1.0) {
                                    unscaled = true;
                                } else {
                                    unscaled = false;
                                }
                                options.inScaled = !unscaled;
                                if (!unscaled) {
                                    // The scale is encoded as inTargetDensity / inDensity, with
                                    // Integer.MAX_VALUE on one side to keep precision. For
                                    // example, 0.5 gives MAX_VALUE and about MAX_VALUE / 2.
                                    if (scaleFactor > 1.0) {
                                        options.inDensity = v3.c_2.u(Integer.MAX_VALUE / scaleFactor);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = v3.c_2.u(Integer.MAX_VALUE * scaleFactor);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap decoded;
                    try {
                        // v3.c_2.e runs on the source on both paths: with the error when decoding
                        // throws, and with null after a successful decode.
                        decoded = BitmapFactory.decodeStream(new sa.i_2(bufferedSource, 1), null, options);
                    } catch (Throwable decodeError) {
                        try {
                            throw decodeError;
                        } finally {
                            v3.c_2.e(bufferedSource, decodeError);
                        }
                    }
                    v3.c_2.e(bufferedSource, null);
                    Exception decodeException = (Exception) catchingSource.b;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    // A null result with no recorded exception means the bytes are not a decodable
                    // image.
                    if (decoded == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    decoded.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (isFlipped || rotation > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = decoded.getWidth() / 2.0F;
                        float centerY = decoded.getHeight() / 2.0F;
                        // The mirror is applied before the rotation, both about the centre. The
                        // mapped bounds are then shifted back to the origin so the image lands
                        // inside the new canvas.
                        if (isFlipped) {
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        float boundsWidth = decoded.getWidth();
                        float boundsHeight = decoded.getHeight();
                        RectF bounds = new RectF(0.0F, 0.0F, boundsWidth, boundsHeight);
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        if (left != 0.0F || bounds.top != 0.0F) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap transformed;
                        // For 90 and 270 degrees the output swaps width and height. A null config
                        // falls back to ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int width = decoded.getWidth();
                            int height = decoded.getHeight();
                            Bitmap.Config config = decoded.getConfig();
                            transformed = Bitmap.createBitmap(width, height,
                                    config == null ? Bitmap.Config.ARGB_8888 : config);
                        } else {
                            int height = decoded.getHeight();
                            int width = decoded.getWidth();
                            Bitmap.Config config = decoded.getConfig();
                            transformed = Bitmap.createBitmap(height, width,
                                    config == null ? Bitmap.Config.ARGB_8888 : config);
                        }
                        new Canvas(transformed).drawBitmap(decoded, matrix, u2.j_2.a);
                        // The source bitmap is recycled once it has been drawn, and the
                        // transformed one replaces it.
                        decoded.recycle();
                        decoded = transformed;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, decoded);
                    // True when the image was sampled or density-scaled.
                    boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                    return new u2.f_2(drawable, isSampled);
                }
                case 14: {
                    PlayerController holder = (PlayerController) t;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Application application = AppContextHolder.application;
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(application);
                    CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                    cacheFactory.setCache((Cache) PlayerCache.primaryCache.getValue());
                    CacheDataSource.Factory upstreamCacheFactory = new CacheDataSource.Factory();
                    upstreamCacheFactory.setCache(PlayerCache.getSecondaryCache());
                    Application upstreamContext = AppContextHolder.application;
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    NetworkConfig networkConfig = NetworkConfig.INSTANCE;
                    OkHttpClient client = clientBuilder.proxy(null).build();
                    OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(client);
                    upstreamCacheFactory.setUpstreamDataSourceFactory(new DefaultDataSource.Factory(upstreamContext, httpFactory));
                    cacheFactory.setUpstreamDataSourceFactory(upstreamCacheFactory);
                    cacheFactory.setCacheWriteDataSinkFactory(null);
                    cacheFactory.setFlags(2);
                    PlayerCallback playerCallback = new PlayerCallback(23, holder);
                    ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(cacheFactory, playerCallback);
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(resolvingFactory, extractorsFactory);
                    builder.setMediaSourceFactory(mediaSourceFactory);
                    Application rendererContext = AppContextHolder.application;
                    PlayerDataSourceFactory renderersFactory = new PlayerDataSourceFactory(rendererContext);
                    builder.setRenderersFactory(renderersFactory);
                    builder.setWakeMode(2);
                    builder.setSeekBackIncrementMs(5000L);
                    builder.setSeekForwardIncrementMs(5000L);
                    AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
                    PreferenceStore store = PreferenceStore.instance;
                    KProperty property = PreferenceStore.delegatedProperties[89];
                    // Audio-focus handling follows the stored preference. A null value makes
                    // checkNotNull throw.
                    Object value = ((PreferenceLiveData) PreferenceStore.audioFocusSwitch.getValue(store, property)).getter.invoke();
                    Intrinsics.checkNotNull(value);
                    boolean handleAudioFocus = (Boolean) value;
                    builder.setAudioAttributes(audioAttributes, handleAudioFocus);
                    builder.setHandleAudioBecomingNoisy(true);
                    int sdkInt = Util.SDK_INT;
                    return builder.build();
                }
                default: {
                    // Reached for every kind not listed above.
                    int defaultFlag = PlaybackService.DEFAULT_FLAG;
                    Context service = (PlaybackService) t;
                    Intrinsics.checkNotNullParameter(service, "this$0");
                    return service.getSystemService(NotificationManager.class);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the decode path without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable propagates as is. The declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
