/*
 * Runs a deferred action chosen by kind and returns its result. Kind 0 opens the import screen,
 * and kinds 1 and 2 dismiss a popup. Kind 3 builds a scope named after a type parameter from that
 * parameter's upper bounds. Kind 4 merges what two sources return for every name in a scope. Any
 * other kind returns the target unchanged as a List.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;

import com.raldeza.player.ui.act.ImportActivity;

import app.ads2.SongHistory;
import app.popup.PlaylistOptionsPopup;
import app.popup.SongOptionsPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import names.Name;
import reflection.LazyTypeScope;
import reflection.TypeParameter;
import reflection.TypeParameterPair;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Function0 whose meaning depends on kind; target must be the type the matching case casts to, or a
 * ClassCastException follows.
 */
public final class DeferredLibraryAction implements Function0 {

    public final Object target;
    public final int kind;

    public DeferredLibraryAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0 -> {
                LibraryFragment lib = (LibraryFragment) this.target;
                Context context = lib.requireContext();
                Intent intent = new Intent(context, ImportActivity.class);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1 -> {
                ((PlaylistOptionsPopup) this.target).dismiss();
                return Unit.INSTANCE;
            }
            case 2 -> {

                ((SongOptionsPopup) this.target).dismiss();
                return Unit.INSTANCE;
            }
            case 3 -> {
                // The pair's name and type parameter are stored untyped and are cast here; the
                // scope label is "Scope for type parameter " followed by the name's string form.
                TypeParameterPair pair = (TypeParameterPair) this.target;
                Name name = (Name) pair.name;
                return SongHistory.createCompositeType("Scope for type parameter " + name.asString(), ((TypeParameter) pair.typeParameter).getUpperBounds());
            }
            case 4 -> {
                LazyTypeScope scope = (LazyTypeScope) this.target;
                // Dereferences the scope, so a null target fails here with NullPointerException
                // before any work.
                scope.getClass();
                // A HashSet is used, so an entry returned by both sources, or for several names,
                // appears only once.
                Collection result = new HashSet<>();
                for (Name name : (Set<Name>) scope.context.names.invoke()) {
                    // A null name is reported and then stops the call, because throw null raises
                    // NullPointerException.
                    if (name == null) {
                        LazyTypeScope.reportNullArgument(5);
                        throw null;
                    }
                    result.addAll((Collection) scope.firstSource.invoke(name));
                    result.addAll((Collection) scope.secondSource.invoke(name));
                }
                return result;
            }
            default -> {
                // The target is returned as is, behind an unchecked cast, so the caller shares the
                // same list.
                return (List) this.target;
            }
        }
    }
}
