/*
 * One Function1 class serves several unrelated callbacks, choosing the body by the id given at
 * construction and casting receiver and argument to the types that body expects. Ids 0 and 1 take
 * a Boolean permission-check result and log it as a success or failure analytics event. They then
 * call l() on the popup held in receiver, an ItemHolder for 0 and a HomePermissionPopup for 1. Ids
 * 2, 3 and any other value work on objects from other packages and either return a looked-up or
 * computed value or hand the argument on. A receiver or argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package app.popup;

import android.os.Bundle;
import android.util.Log;

import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.util.ErrorLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {

    /**
     * Picks the branch in invoke; the receiver passed with it must have the type that branch casts
     * to.
     */
    public final int id;

    public final Object receiver;

    public DispatchLambda(int i, Object obj) {
        this.id = i;
        this.receiver = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String str;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // result of the permission check started from the function permission popup
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ItemHolder permissionPopup = (ItemHolder) this.receiver;
                int type = permissionPopup.getType();
                // Event name follows ItemHolder.getType(): 1 gives apop_ncheck_song, 3 gives
                // apop_ncheck_download, and any other value, such as 0 or 2, gives
                // apop_ncheck_album. This is the same mapping ItemHolder.s() uses for its show
                // events.
                if (type != 1) {
                    if (type != 3) {
                        str = "apop_ncheck_album";
                    } else {
                        str = "apop_ncheck_download";
                    }
                } else {
                    str = "apop_ncheck_song";
                }
                try {
                    Bundle bundle = new Bundle();
                    boolean initialized = DeviceInfo.initialized;
                    bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                    bundle.putString("status", booleanValue ? "success" : "failure");
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(str, bundle);
                    String bundle2 = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                    Log.i("logEvent", str + "   " + StringsKt.replace(bundle2, "Bundle", "", false));
                } catch (Exception e) {
                    ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                }
                // l() is called after the logging try block, so it runs whether or not the event
                // was sent.
                permissionPopup.l();
                return unit;
            case 1:
                // result of the permission check started from the home permission popup
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                try {
                    Bundle bundle3 = new Bundle();
                    boolean initialized2 = DeviceInfo.initialized;
                    bundle3.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                    bundle3.putString("status", booleanValue2 ? "success" : "failure");
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("largepop_ncheck", bundle3);
                    String bundle4 = bundle3.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle4, "toString(...)");
                    Log.i("logEvent", "largepop_ncheck   " + StringsKt.replace(bundle4, "Bundle", "", false));
                } catch (Exception e2) {
                    ErrorLogger.logError(e2, new StringBuilder("error: "), "logEvent");
                }
                ((HomePermissionPopup) this.receiver).l();
                return unit;
            case 2:
                t9.f_2 classId = (t9.f_2) obj;
                S8.h_2 builtIns = (S8.h_2) this.receiver;
                Y8.B_2 module = builtIns.k();
                t9.c_2 packageName = S8.n_2.j;
                D9.j_2 scope = ((Y8.x_2) module.F1(packageName)).h;
                // A null scope leads to S8.h_2.a(11), and the throw null after it ends the branch
                // in an exception if that call returns.
                if (scope != null) {
                    V8.g_2 classifier = scope.b(classId, d9.b_2.FROM_BUILTINS);
                    // A null lookup result raises an AssertionError naming the class. A non-null
                    // result that is not a V8.e_2 raises one naming what was found instead.
                    if (classifier != null) {
                        if (classifier instanceof V8.e_2) {
                            return (V8.e_2) classifier;
                        }
                        throw new AssertionError("Must be a class descriptor " + classId + ", but was " + classifier);
                    }
                    throw new AssertionError("Built-in class " + packageName.c(classId) + " is not found");
                }
                S8.h_2.a(11);
                throw null;
            case 3:
                L9.f_2 refiner = (L9.f_2) obj;
                Y8.a_2 currentHolder = (Y8.a_2) this.receiver;
                // getClass() serves only as a null check on refiner. The returned value comes from
                // invoking the b function of the receiver's b field.
                refiner.getClass();
                Y8.b_2 lazyDescriptor = currentHolder.b;
                Intrinsics.checkNotNullParameter(lazyDescriptor, "descriptor");
                return (K9.B_2) lazyDescriptor.b.invoke();
            default:
                V8.c_2 descriptor = (V8.c_2) obj;
                // A null descriptor is rejected with IllegalArgumentException; otherwise it is
                // passed to the receiver's b.c and Unit is returned.
                if (descriptor != null) {
                    ((f9.a_2) this.receiver).b.c(descriptor);
                    return unit;
                }
                throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
        }
    }
}
