/*
 * Holds shared default sign-in options built from OptionsHolder with argument 2.
 */
package app.auth;

import clients.OptionsHolder;

import com.google.android.gms.common.api.Scope;

public abstract class SignInDefaults {

    public static final OptionsHolder defaultOptions = new OptionsHolder(2);

    static {
        new Scope("profile");
        new Scope("email");
    }

}
