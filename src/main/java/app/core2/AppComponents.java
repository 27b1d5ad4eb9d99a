/*
 * Holds one process-wide set of helper objects. They are built eagerly when the class initializes
 * through the static INSTANCE and are exposed as public final fields. Field initializers run
 * first. The constructor then builds the remaining objects in order, setting several of them up
 * with explicit starting values before storing them. One field picks a subclass according to the
 * running Android API level. Nothing here is created lazily, so every object exists as soon as
 * INSTANCE is first touched.
 */
package app.core2;

import app.settings.SettingsHolder;

import app.runtime.Api24Strategy;
import app.runtime.Api26Strategy;
import app.runtime.Api28Strategy;
import app.runtime.Api30Strategy;
import app.runtime.ClassContext;
import app.runtime.IdGenerator;
import app.runtime.MonotonicClock;
import app.runtime.RuntimeConfig;

import android.os.Build;

import androidx.recyclerview.widget.e_2;

import app.compat.CompatHelper;
import app.core.TaggedDelegate;
import app.drawing.StubMediaComponents;
import app.work.PermissionUtils;

import com.facebook.internal.d_2;
import com.google.android.gms.internal.ads.Ct;
import com.google.android.gms.internal.ads.E7_2;
import com.google.android.gms.internal.ads.Ji;
import com.google.android.gms.internal.ads.ba_2;
import com.google.android.gms.internal.ads.bd;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.measurement.P1_2;

import app.events.EventSink;

import app.store.SettingsStore;

import app.time.TimeProvider;

import java.util.WeakHashMap;

public final class AppComponents {
    /**
     * Created during class initialization. The public constructor below therefore runs once here,
     * plus once more for any other code that calls it directly.
     */
    public static final AppComponents INSTANCE = new AppComponents();
    public final StubMediaComponents eventBus = new StubMediaComponents(1);
    public final CompatHelper bufferPool = new CompatHelper(2);
    public final MonotonicClock clock = new MonotonicClock();
    public final ba_2 threadPool = new ba_2(22);
    // Picks the implementation that matches the running API level.
    public final CompatHelper storage = Build.VERSION.SDK_INT >= 30 ? new Api30Strategy(3) : Build.VERSION.SDK_INT >= 28 ? new Api28Strategy(3) : Build.VERSION.SDK_INT >= 26 ? new Api26Strategy(3) : Build.VERSION.SDK_INT >= 24 ? new Api24Strategy(3) : new CompatHelper(3);
    public final P1_2 logger = new P1_2(5);
    public final vd scheduler = new vd();
    public final RuntimeConfig config;
    public final d6_2 networkClient;
    public final TimeProvider clockSource;
    public final e_2 taskExecutor;
    public final l1_2 cacheStore;
    public final E7_2 preferences;
    public final IdGenerator idGenerator;
    public final Ct encoder;
    public final ba_2 timer;
    public final PermissionUtils requestQueue;
    public final SettingsHolder sessionStore;
    public final SettingsStore settings;
    public final EventSink eventSink;
    public final ba_2 executor;
    public final TaggedDelegate validator;
    public final Ji pool;
    public final bd resolver;
    public final ClassContext connectionMonitor;
    public final ge serializer;
    public final ba_2 backgroundExecutor;
    /**
     * The field initializers above have already run when this body starts. Order matters only
     * where one object refers to another, as with the connection monitor, whose callback receives
     * the monitor itself.
     */
    public AppComponents() {
        RuntimeConfig runtimeConfig = new RuntimeConfig();
        // The config starts disabled with a scale of 1.0.
        runtimeConfig.enabled = false;
        runtimeConfig.scale = 1.0f;
        this.config = runtimeConfig;
        this.networkClient = new d6_2(0);
        // Uses the shared DEFAULT instance instead of building a new object, unlike its
        // neighbours.
        this.clockSource = TimeProvider.DEFAULT;
        e_2 e_2Var = new e_2(12, false);
        e_2Var.b = 0L;
        this.taskExecutor = e_2Var;
        this.cacheStore = new l1_2(28);
        this.preferences = new E7_2();
        this.idGenerator = new IdGenerator();
        this.encoder = new Ct(11);
        this.timer = new ba_2(15);
        this.requestQueue = new PermissionUtils(5);
        SettingsHolder settingsHolder = new SettingsHolder();
        // Every settings field starts null or false, so readers must handle a holder that has not
        // been filled yet.
        settingsHolder.loaded = null;
        settingsHolder.enabled = false;
        settingsHolder.title = null;
        settingsHolder.fallback = null;
        settingsHolder.key = null;
        this.sessionStore = settingsHolder;
        this.settings = new SettingsStore();
        // This is a second, separate StubMediaComponents instance, stored under the EventSink
        // type. It is a different object from eventBus even though both are built with the same
        // argument.
        this.eventSink = new StubMediaComponents(1);
        this.executor = new ba_2(7);
        this.validator = new TaggedDelegate(3);
        this.pool = new Ji((byte) 0, 17);
        this.resolver = new bd();
        ClassContext classContext = new ClassContext();
        this.connectionMonitor = classContext;
        // The monitor starts disconnected, with an empty weak-keyed listener map, so listeners
        // referenced only from this map can be garbage-collected. Its callback is handed the
        // monitor itself, which is why the monitor is created and stored before this wiring.
        classContext.connected = false;
        classContext.listeners = new WeakHashMap<>();
        classContext.callback = new d_2(2, classContext);
        this.serializer = new ge();
        this.backgroundExecutor = new ba_2(17);
    }
}
