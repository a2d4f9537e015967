/*
 * Wraps one delete-account view model action as a no-argument function that can also describe
 * itself. The constructor stores the receiver, owner, name, signature, flags and kind once. invoke
 * reads only the receiver and the kind to choose which view model method to run, and call and
 * callBy both lead to invoke. The descriptor queries return fixed answers that never depend on the
 * stored fields.
 */
package app.ui.navigation;

import account.DeleteAccountViewModel;
import app.reflect.FunctionDescriptor;
import app.reflect.TypeInfo;
import app.reflect.Visibility;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * References to the delete-account dialog's view model actions, bound to the view model, as the
 * dialog remembers them: kind 12 confirms, kinds 11 and 13 (dismiss, cancel) close the dialog. The
 * arity, owner, name and signature describe the referenced function.
 */
public final class NavigationAction implements FunctionDescriptor, functions.Function0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public NavigationAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The receiver must be a DeleteAccountViewModel, because any other object makes this cast
        // throw ClassCastException when the action runs.
        DeleteAccountViewModel viewModel = (DeleteAccountViewModel) this.receiver;
        // Only kind 12 confirms; every other value, known or not, falls through to the dismiss
        // request.
        if (this.kind == 12) {
            viewModel.onPositiveButtonClick();
        } else {
            viewModel.onDismissRequest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Any arguments are ignored because the action takes none, so call and callBy always return
     * the same Unit that invoke returns.
     */
    @Override
    public Object call(Object... args) {
        return invoke();
    }

    @Override
    public Object callBy(Map args) {
        return invoke();
    }

    @Override
    public List getParameters() {
        return Collections.emptyList();
    }

    @Override
    public TypeInfo getReturnType() {
        return null;
    }

    @Override
    public List getTypeParameters() {
        return Collections.emptyList();
    }

    @Override
    public Visibility getVisibility() {
        return Visibility.PUBLIC;
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public boolean isFinal() {
        return true;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean isInfix() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isOperator() {
        return false;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }
}
