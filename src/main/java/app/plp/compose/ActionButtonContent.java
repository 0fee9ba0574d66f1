/*
 * Holds every argument of one Composables.ActionButton call, plus two flag words, so that call can
 * be repeated later by invoking this two-argument lambda with a composer. invoke copies the fields
 * into locals, forwards them in constructor order and returns Unit.
 */
package app.plp.compose;

import app.composition.ChangedFlags;

import app.composition.Composer;

import app.lambdas.SlotContent;

import app.lambdas.Action;

import app.lambdas.Function2;

import app.jvm.Lambda;

import app.core.Unit;

import app.cache.Composables;

public final class ActionButtonContent extends Lambda implements Function2 {
    public final int $changed;
    public final int $default;
    public final boolean enabled;
    public final Action endIcon;
    public final String errorDescription;
    public final String helperText;
    public final Action leadingIcon;
    public final SlotContent onClick;
    public final SlotContent onDismiss;
    public final SlotContent onLeadingAction;
    public final SlotContent onTrailingIconClicked;
    public final String subtitle;
    public final String title;
    public final Action trailingIcon;
    public final String value;

    /**
     * Arguments are stored in the order Composables.ActionButton takes them. i becomes $changed
     * and i2 becomes $default, and super(2) records an arity of two to match Function2.
     */
    public ActionButtonContent(boolean z, String str, String str2, String str3, String str4, String str5, SlotContent slotContent, SlotContent slotContent2, SlotContent slotContent3, Action action, Action action2, Action action3, SlotContent slotContent4, int i, int i2) {
        super(2);
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.value = str3;
        this.helperText = str4;
        this.errorDescription = str5;
        this.onClick = slotContent;
        this.onLeadingAction = slotContent2;
        this.onTrailingIconClicked = slotContent3;
        this.leadingIcon = action;
        this.trailingIcon = action2;
        this.endIcon = action3;
        this.onDismiss = slotContent4;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // app.lambdas.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type fails this cast with a
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        boolean z = this.enabled;
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.value;
        String str4 = this.helperText;
        String str5 = this.errorDescription;
        SlotContent slotContent = this.onClick;
        SlotContent slotContent2 = this.onLeadingAction;
        SlotContent slotContent3 = this.onTrailingIconClicked;
        Action action = this.leadingIcon;
        Action action2 = this.trailingIcon;
        Action action3 = this.endIcon;
        // $changed | 1 sets the lowest bit before updateChangedFlags, so a stored 6 is passed on
        // as 7. $default goes through updateChangedFlags without the extra bit.
        Composables.ActionButton(z, str, str2, str3, str4, str5, slotContent, slotContent2, slotContent3, action, action2, action3, this.onDismiss, composer, ChangedFlags.updateChangedFlags(this.$changed | 1), ChangedFlags.updateChangedFlags(this.$default));
        return Unit.INSTANCE;
    }
}
