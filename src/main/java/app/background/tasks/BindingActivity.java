package app.background.tasks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Java face of BaseActivity: callers in Java read the screen's binding through this field.
 */
public abstract class BindingActivity extends AppCompatActivity {
    /**
     * The holder looks for BaseActivity's type argument along the screen's superclass chain.
     */
    public final BindingHolder binding = new BindingHolder(this, BaseActivity.class);
}
