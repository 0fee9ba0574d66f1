/*
 * Captures every argument of one Composables.InputField call together with its two flag words.
 * Invoking this lambda with a composer replays that call with the same values and returns Unit.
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

public final class InputFieldContent extends Lambda implements Function2 {
    public final int $changed;
    public final int $default;
    public final boolean enabled;
    public final SlotContent endIcon;
    public final String errorDescription;
    public final String leadingAction;
    public final String leadingIcon;
    public final String subtitle;
    public final SlotContent suffixText;
    public final Action supportiveText;
    public final String title;
    public final SlotContent trailingAction;
    public final Action trailingIcon;
    public final SlotContent value;

    /**
     * Each parameter lands in the field that Composables.InputField later receives at the same
     * position, so go by position, not by field name. Keep the constructor, the field assignments
     * and the call order in step when editing.
     */
    public InputFieldContent(boolean z, String str, String str2, String str3, String str4, String str5, Action action, Action action2, SlotContent slotContent, SlotContent slotContent2, SlotContent slotContent3, SlotContent slotContent4, int i, int i2) {
        super(2);
        this.enabled = z;
        this.title = str;
        this.leadingAction = str2;
        this.subtitle = str3;
        this.errorDescription = str4;
        this.leadingIcon = str5;
        this.trailingIcon = action;
        this.supportiveText = action2;
        this.suffixText = slotContent;
        this.endIcon = slotContent2;
        this.value = slotContent3;
        this.trailingAction = slotContent4;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // app.lambdas.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        boolean z = this.enabled;
        String str = this.title;
        String str2 = this.leadingAction;
        String str3 = this.subtitle;
        String str4 = this.errorDescription;
        String str5 = this.leadingIcon;
        Action action = this.trailingIcon;
        Action action2 = this.supportiveText;
        SlotContent slotContent = this.suffixText;
        SlotContent slotContent2 = this.endIcon;
        SlotContent slotContent3 = this.value;
        // updateChangedFlags receives $changed with its lowest bit set, so 0 becomes 1, and
        // receives $default as stored.
        Composables.InputField(z, str, str2, str3, str4, str5, action, action2, slotContent, slotContent2, slotContent3, this.trailingAction, composer, ChangedFlags.updateChangedFlags(this.$changed | 1), ChangedFlags.updateChangedFlags(this.$default));
        return Unit.INSTANCE;
    }
}
