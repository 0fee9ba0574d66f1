/*
 * Holds a toggle action and composes one of two things with it, chosen by kind. Kind 0 takes
 * MessageData and renders a padded message bar whose two slots are UiLambda and DataContentLambda
 * content built from that data, and the UiLambda is also given the toggle. Any other kind takes a
 * ChipRowScope and draws a filter chip with a fixed label, the filter icon and a chip color. That
 * chip's click runs the toggle through a remembered ForwardingLambda.
 */
package compose.chip;

import checks.ResultUtils;

import colors.ColorValues;

import components.MessageBar;
import components.MessageData;

import composables.ForwardingLambda;

import core.Unit;

import app.resources2.DrawableRes;

import app.fetch.UiLambda;

import flow.DataContentLambda;

import functions.Function0;
import functions.Function3;

import graphics.IconPainter;

import lambdas.BaseLambda;
import lambdas.StateFactory;

import app.measurement.core.CityDomainMapper;

import modifiers.EmptyModifier;
import modifiers.Modifier;

import painting.Painters;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.SlotMarker;

import scopes.ChipRowScope;

public final class FilterChipLambda extends BaseLambda implements Function3 {
    public final int kind;
    public final Function0 onToggle;

    public FilterChipLambda(int kind, Function0 onToggle) {
        super(3);
        this.kind = kind;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        int kind = this.kind;
        Function0 toggle = onToggle;
        switch (kind) {
            case 0:
                {
                    MessageData data = (MessageData) receiverObj;
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // The receiver is checked under the name data before use; the changed argument
                    // is read but not used in this branch.
                    ResultUtils.checkParameterNotNull(data, "data");
                    MessageBar.render(androidx.compose.foundation.layout.a_2.l(modifier, 16), StateFactory.composable(composer, 1745551197, new UiLambda(data, 14, toggle)), false, null, 0L, 0L, 0.0F, StateFactory.composable(composer, 2099028835, new DataContentLambda(10, data)), composer, 12582966, 124);
                    return unit;
                }
            default:
                {
                    ChipRowScope scope = (ChipRowScope) receiverObj;
                    Composer composer = (Composer) composerObj;
                    int intValue = ((Number) changedObj).intValue();
                    ResultUtils.checkParameterNotNull(scope, "$this$FilterChip");
                    // The mask keeps bits 0, 4 and 6 of the changed value: 16 or 18 allow a skip
                    // when the composer is skipping, while 17 or 80 do not.
                    if ((intValue & 0x51) == 16) {
                        ComposerImpl rc = (ComposerImpl) composer;
                        if (rc.getSkipping()) {
                            rc.skipToGroupEnd();
                            return unit;
                        }
                    }
                    IconPainter icon = Painters.painterResource(DrawableRes.ic_filter, composer);
                    long color = ColorValues.CHIP_COLOR;
                    Modifier padded = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.f(modifier, 40), 2, 0.0F, 2);
                    ComposerImpl rc = (ComposerImpl) composer;
                    rc.startGroup(-1980802932);
                    // Reuse the remembered click lambda unless the toggle changed.
                    boolean changed = rc.changed(toggle);
                    Object next = rc.rememberedValue();
                    // SlotMarker.EMPTY marks that nothing has been remembered yet, as on the first
                    // composition, so the lambda is built then even if the toggle looks unchanged.
                    if (changed || next == SlotMarker.EMPTY) {
                        next = new ForwardingLambda(23, toggle);
                        rc.updateRememberedValue(next);
                    }
                    Function0 onClick = (Function0) next;
                    rc.end(false);
                    // The chip is given the padded modifier, the remembered click, three false
                    // flags, the painter and color, and the composer as ComposerImpl.
                    CityDomainMapper.chip("فیلتر ها", padded, onClick, false, false, false, icon, color, rc, 14680118, 56);
                    return unit;
                }
        }
    }
}
