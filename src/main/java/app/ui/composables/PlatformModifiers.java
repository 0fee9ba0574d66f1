package app.ui.composables;

import android.os.Build;

public abstract class PlatformModifiers {
    public static final x0.p_2 layoutModifier;

    static {
        // shrinkToContent is applied before growToContent. Below API 31, layoutModifier is the
        // bare companion with no layout lambda at all.
        int sdkInt = Build.VERSION.SDK_INT;
        x0.p_2 companion = x0.m_2.b;
        // The extra layout passes are only applied from API 31 on.
        layoutModifier = sdkInt >= 31 ? androidx.compose.ui.layout.a_2.g(androidx.compose.ui.layout.a_2.g(companion, SizeLayoutLambda.shrinkToContent), SizeLayoutLambda.growToContent) : companion;
    }
}
