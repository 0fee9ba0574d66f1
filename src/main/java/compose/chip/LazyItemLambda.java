/*
 * Renders a single entry of a lazy row of indicator dots. Given the item scope, index and
 * composer, it draws one dot of the stored width through CityDomainMapper.indicatorDot, then
 * possibly a spacer. LazyRowLambda builds one instance that is shared by every item.
 */
package compose.chip;

import checks.ResultUtils;

import core.Unit;

import functions.Function4;

import lambdas.BaseLambda;

import lazy.ItemScope;

import app.measurement.core.CityDomainMapper;

import modifiers.EmptyModifier;

import runtime.Composer;
import runtime.ComposerImpl;

public final class LazyItemLambda extends BaseLambda implements Function4 {
    public final int kind;
    public final long selectedColor;
    public final long unselectedColor;
    public final float width;
    public final int count;

    public LazyItemLambda(float width, int kind, int count, long selectedColor, long unselectedColor) {
        super(4);
        this.kind = kind;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.width = width;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        ItemScope scope = (ItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        ResultUtils.checkParameterNotNull(scope, "$this$items");
        ComposerImpl rc;
        // If the caller left the index bits (0x70) unset, 32 or 16 is merged in, depending on
        // whether the index changed. The result is then masked with 0x2d1, and only 144 with a
        // skipping composer skips the item. For example, changed 0 with an unchanged index gives
        // 16, which is not 144, so the item draws.
        if ((((changed & 0x70) == 0 ? changed | (((ComposerImpl) composer).changedInt(index) ? 32 : 16) : changed) & 0x2d1) == 144 && (rc = (ComposerImpl) composer).getSkipping()) {
            rc.skipToGroupEnd();
        } else {
            // The item at the stored index gets the selected color; a spacer follows all but the last item.
            long color = index == kind ? selectedColor : unselectedColor;
            CityDomainMapper.indicatorDot(null, width, color, composer, 0, 1);
            if (index != count - 1) {
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.n(EmptyModifier.INSTANCE, 2, 0.0F, 2), composer);
            }
        }
        return Unit.INSTANCE;
    }
}
