/*
 * Suspend lambda that handles one emitted update-check Result for the view model. An ApiError is
 * only logged. A Success is logged, and its AppStatusDomainModel is unpacked field by field, with
 * fallbacks when the status or the versions block is missing. The values are then passed to the
 * view model's CustomUpdateManager through setUpdateInfo. ApiLoading and any other result are
 * ignored.
 */
package plp.coroutines;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import com.brarorix.domain.model.update.AppStatusDomainModel;
import com.brarorix.domain.model.update.VersionsDomainModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import java.util.List;
import core.result.ApiError;
import core.result.ApiLoading;
import core.result.Result;
import core.result.Success;
import timber.log.Timber;
import services.CustomUpdateManager;

public final class UpdateCheckCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the emitted result. create copies it into each fresh instance before invokeSuspend
    * reads it.
    */
   public Object value;
   public final PlpViewModel viewModel;

   public UpdateCheckCollector(PlpViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      UpdateCheckCollector collector = new UpdateCheckCollector(this.viewModel, completion);
      collector.value = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The value must be a Result. A fresh copy handles it, with Unit as the resume value.
      UpdateCheckCollector collector = (UpdateCheckCollector)this.create((Result)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      // Kotlin's throwOnFailure rethrows if the resume value is a failed Result.
      ResultKt.throwOnFailure(resumeValue);
      Result result = (Result)this.value;
      if (result instanceof ApiError) {
         Timber.Forest logger = Timber.Forest;
         // Timber's tag applies only to the next log call, so each branch sets it right before its
         // message.
         logger.tag("updateLogger");
         logger.d("error: " + ((ApiError)result).error.getError());
      } else if (!(result instanceof ApiLoading) && result instanceof Success) {
         Timber.Forest logger = Timber.Forest;
         logger.tag("updateLogger");
         Success success = (Success)result;
         logger.d("Success: " + success.data);
         CustomUpdateManager updateManager = this.viewModel.getCustomUpdateManager();
         Object data = success.data;

         // A null payload is allowed and sends every field below to its fallback. Any non-null
         // payload must be an AppStatusDomainModel for the cast to succeed.
         AppStatusDomainModel status = (AppStatusDomainModel)data;
         VersionsDomainModel versions;
         boolean isAvailable;
         // True only when updateFunctionality is true; a missing status or versions block gives
         // false.
         if (status != null && (versions = status.getVersions()) != null && versions.getUpdateFunctionality()) {
            isAvailable = true;
         } else {
            isAvailable = false;
         }

         status = (AppStatusDomainModel)data;
         boolean isMandatory;
         // The default runs the other way: false only when versions exist and autoUpdateEnabled is
         // false, so a missing status or versions block gives true.
         if (status != null && (versions = status.getVersions()) != null && !versions.getAutoUpdateEnabled()) {
            isMandatory = false;
         } else {
            isMandatory = true;
         }

         status = (AppStatusDomainModel)data;
         int currentVersion;
         // Each of the three version numbers falls back to -1 when the status or versions block is
         // missing.
         if (status != null && (versions = status.getVersions()) != null) {
            currentVersion = versions.getIndicatedUpdate();
         } else {
            currentVersion = -1;
         }

         status = (AppStatusDomainModel)data;
         int optionalUpdate;
         if (status != null && (versions = status.getVersions()) != null) {
            optionalUpdate = versions.getOptionalUpdate();
         } else {
            optionalUpdate = -1;
         }

         status = (AppStatusDomainModel)data;
         int minimumVersion;
         if (status != null && (versions = status.getVersions()) != null) {
            minimumVersion = versions.getMinimum_available_version();
         } else {
            minimumVersion = -1;
         }

         status = (AppStatusDomainModel)data;
         String downloadUrl;
         // A null status, versions block or download link each give the empty string.
         if (status == null || (versions = status.getVersions()) == null
               || (downloadUrl = versions.getDownloadLink()) == null) {
            downloadUrl = "";
         }

         status = (AppStatusDomainModel)data;
         List updateFeatures;
         if (status == null || (versions = status.getVersions()) == null
               || (updateFeatures = versions.getUpdateFeatures()) == null) {
            updateFeatures = EmptyList.INSTANCE;
         }

         // Example: with no versions block the call receives false, true, -1, -1, -1, an empty
         // list and "". The feature list comes before the URL.
         updateManager.setUpdateInfo(isAvailable, isMandatory, currentVersion, optionalUpdate, minimumVersion, updateFeatures, downloadUrl);
      }

      return Unit.INSTANCE;
   }
}
