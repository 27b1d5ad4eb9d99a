// Stand-in for the databinding runtime's ViewDataBinding (androidx.databinding:databinding-runtime, not served): the base of a data-bound layout's binding.
package androidx.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
}
