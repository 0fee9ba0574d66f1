/*
 * Composable block for the product picture gallery. It takes the picture count from the current
 * product model's large pictures. It then passes SheetScreens.pictureGallery a content lambda
 * built from the captured picture list, configuration and orientation flag, along with a
 * dispatcher bound to the view model.
 */
package app.pdp;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import app.cache.singleton.SheetScreens;

import app.lambdas.LambdaDispatcher;

import com.brarorix.portal.presentation.model.pdp.PdpUiModel;
import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;

import composition.StateFactory;

import gallery.PictureGalleryContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PdpImageGallery extends Lambda implements Function2 {
    public final State pdpState;
    public final List pictures;
    public final boolean isLandscape;
    public final Configuration configuration;
    public final PdpViewModel viewModel;

    public PdpImageGallery(State state, List list, boolean z, Configuration configuration, PdpViewModel pdpViewModel) {
        super(2);
        this.pdpState = state;
        this.pictures = list;
        this.isLandscape = z;
        this.configuration = configuration;
        this.viewModel = pdpViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the flags mark the inputs as unchanged and the composer is skipping, the gallery is
        // left as it was last composed.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The count is 0 when the model or its large picture list is null.
        PdpUiModel pdpUiModel = (PdpUiModel) this.pdpState.getValue();
        List<String> largePictures;
        int size;
        if (pdpUiModel != null && (largePictures = pdpUiModel.getLargePictures()) != null) {
            size = largePictures.size();
        } else {
            size = 0;
        }
        List<String> list = this.pictures;
        boolean z = this.isLandscape;
        Configuration configuration = this.configuration;
        // The count comes from the state's large pictures, while the content lambda draws from the
        // captured list.
        SheetScreens.pictureGallery(null, null, size, StateFactory.composableLambda(composer, -1669123858, new PictureGalleryContent(list, configuration, z, 2)), new LambdaDispatcher(16, this.viewModel), composer, 3072, 3);
        return Unit.INSTANCE;
    }
}
