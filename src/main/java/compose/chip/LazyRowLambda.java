/*
 * Fills a lazy row with indicator-dot items by registering kind items with LabelledAppender.items,
 * all rendered by one LazyItemLambda wrapped in a KeyedLambda.
 */
package compose.chip;

import checks.ResultUtils;

import composition.KeyedLambda;

import core.Unit;

import app.flow.LabelledAppender;

import functions.Function1;

import lambdas.BaseLambda;

import lazy.ListScope;

public final class LazyRowLambda extends BaseLambda implements Function1 {
    public final int kind;
    public final int count;
    public final long selectedColor;
    public final long unselectedColor;
    public final float width;

    public LazyRowLambda(float width, int kind, int count, long selectedColor, long unselectedColor) {
        super(1);
        this.kind = kind;
        this.count = count;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.width = width;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        ListScope scope = (ListScope) scopeObj;
        ResultUtils.checkParameterNotNull(scope, "$this$LazyRow");
        int kind = this.kind;
        int count = this.count;
        long selectedColor = this.selectedColor;
        long unselectedColor = this.unselectedColor;
        float width = this.width;
        // The argument order is width, count, kind. So this count becomes the item lambda's kind,
        // the index drawn in the selected color, and this kind becomes its count, the item total
        // that decides the last item. With kind 5 and count 2, five dots show and the third is
        // selected.
        LazyItemLambda lazyItem = new LazyItemLambda(width, count, kind, selectedColor, unselectedColor);
        LabelledAppender.items(scope, kind, null, new KeyedLambda(lazyItem, true, 1039522632), 6);
        return Unit.INSTANCE;
    }
}
