/*
 * Turns an HTTP status and the parsed server response into either a screen change or a modal
 * message. There are two entry points, one for an activity and one for a fragment, and both share
 * the static dialog and text views. Each first drops the call when there is no connection or a
 * previous dialog is still showing. It then builds a fresh dialog and stores its views. Some codes
 * navigate away or return silently. All other cases fall through to showMessage, which fills the
 * stored views and shows the dialog. Because showMessage reads the static fields, it must run only
 * after showDialog has just assigned them.
 */
package com.brarorix.portal.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.accounting.ActivityVerification;
import com.brarorix.portal.accounting.FragmentLogin;
import com.brarorix.portal.dashboard.add_individual.FragmentAddIndividualImage;
import com.brarorix.portal.dashboard.avm.ActivityAvmDetail;
import com.brarorix.portal.general.ActivityHttpError;
import com.brarorix.portal.server.ResponseMessage;

/**
 * This class using for show custom dialogs or server messages in only one method,
 */
public class ShowServerMessagesDialog
{
    /****************************************** members *****************************************/
    private static TextView txtContent;
    /**
     * Shared by both overloads and overwritten on every call that passes the guards; showMessage
     * reads the values left by the most recent call.
     */
    private static TextView txtAction;
    private static Dialog dialog;

    /****************************************public methods************************************/

    public static void showDialog(final Activity activity, int httpCode, ResponseMessage responseMessage)
    {
        // No activity means nothing to attach a dialog or start a screen from.
        if (activity == null)
            return;

        // Without a connection the error is dropped silently rather than shown.
        if (!Utility.hasConnection(activity))
            return;

        // Only one server dialog at a time; errors arriving while it is visible are discarded.
        if (dialog != null && dialog.isShowing())
            return;

        // The dialog is built before the status is examined, so the navigation branches create one
        // that is never shown.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_server_error);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copies the window's current attributes, then widens the dialog to the full screen width
        // and sizes its height to the content.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        txtContent = (TextView) dialog.findViewById(R.id.txtContent);
        txtAction = (TextView) dialog.findViewById(R.id.txtAction);
        //   token is not authenticated so go back to login page

        if (httpCode == 401)
        {

            // Outside the login screen a 401 signs out and opens login with no message; on the
            // login screen it falls through to the message dialog.
            if (!(activity instanceof ActivityLogin))
            {
                Utility.signOut();
                activity.startActivity(new Intent(Utility.getContext(), ActivityLogin.class));
                return;
            }
        }
        else
            //409 is ignored
            if (httpCode == 409)
            {
                // A 409 returns without any dialog or navigation.
                return;
            }
            else
                //    503 opens the http error page
                if (httpCode == 503)
                {
                    if (activity != null)
                    {
                        // Prevents stacking a second error page when one is already in front; the
                        // page receives 2 under whichHttpError.
                        if (!ActivityHttpError.isInForeground)
                        {
                            Intent intent = new Intent(activity, ActivityHttpError.class);
                            intent.putExtra("whichHttpError", 2);
                            activity.startActivity(intent);
                        }
                    }
                    return;
                }
                else
                    //    500 ،502،520 ، 504  show internal server alert dialog
                    if (httpCode >= 500)
                    {
                        // Reached only for codes of 500 and above other than 503, which is tested
                        // first, so for example 502 shows the generic internal-error text and
                        // ignores any server message.
                        showMessage(activity, Utility.getContext().getString(R.string.general_server_internal_error));
                        return;

                    }
                    else
                        //    403 NO_ACCESS on the login page goes to verification
                        if (httpCode == 403 && responseMessage != null)
                        {
                            // Only a NO_ACCESS status on the login screen leads to verification,
                            // carrying the stored sign-up phone number and a comeFrom marker; any
                            // other 403 falls through to the message.
                            if (responseMessage.getStatus() != null && responseMessage.getStatus().equals("NO_ACCESS"))
                            {


                                if (activity instanceof ActivityLogin)
                                {

                                    Intent intent = new Intent(activity, ActivityVerification.class);
                                    intent.putExtra("mobile", SharedPreferencesHelper.getInstance().getSignUpPhoneNumber());
                                    intent.putExtra("comeFrom", "comeFromSignUp");
                                    activity.startActivity(intent);
                                    return;

                                }


                            }


                        }


        //if ResponseError has message describe message else show unknown error message
        if (responseMessage != null && responseMessage.getMessage() != null)
        {
            // Fallback for every unhandled case: for example a 400 whose response carries a
            // message shows that text, and a null response or message shows the unknown-error
            // string.
            showMessage(activity, responseMessage.getMessage());
        }
        else
        {
            showMessage(activity, Utility.getContext().getString(R.string.general_server_unknown_error));
        }

    }

    /**
     * Same flow as the activity overload, driven through the fragment's host activity; the
     * fragment itself must be non-null because it is dereferenced first.
     */
    public static void showDialog(final BaseFragment fragment, int httpCode, ResponseMessage responseMessage)
    {
        // A fragment that is not attached has no activity, so the call does nothing.
        if (fragment.getActivity() == null)
            return;

        if (!Utility.hasConnection(fragment.getActivity()))
            return;

        if (dialog != null && dialog.isShowing())
            return;

        dialog = new Dialog(fragment.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_server_error);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        txtContent = (TextView) dialog.findViewById(R.id.txtContent);
        txtAction = (TextView) dialog.findViewById(R.id.txtAction);

        //   token is not authenticated so go back to login page
        if (httpCode == 401)
        {

            // The login exemption here is tested on the fragment type rather than on the host
            // activity.
            if (!(fragment instanceof FragmentLogin))
            {
                Utility.signOut();
                Intent intent = new Intent(Utility.getContext(), ActivityLogin.class);
                fragment.getActivity().startActivity(intent);
                return;
            }
        }
        else
            //409 is ignored
            if (httpCode == 409)
            {
                return;
            }
            else
                //503 opens the http error page
                if (httpCode == 503)
                {
                    if (fragment.getActivity() != null)
                    {

                        if (!ActivityHttpError.isInForeground)
                        {
                            Intent intent = new Intent(fragment.getActivity(), ActivityHttpError.class);
                            intent.putExtra("whichHttpError", 2);
                            fragment.getActivity().startActivity(intent);
                        }
                    }
                    return;
                }
                else
                    if (httpCode >= 500)
                    {

                        showMessage(fragment.getActivity(), Utility.getContext().getString(R.string.general_server_internal_error));
                        return;

                    }
                    else
                        if (httpCode == 403 && responseMessage != null)
                        {
                            if (responseMessage.getStatus() != null && responseMessage.getStatus().equals("NO_ACCESS"))
                            {
                                if (fragment instanceof FragmentLogin)
                                {
                                    // Same verification hand-off as the activity overload, started
                                    // from the fragment's host activity.
                                    Intent intent = new Intent(fragment.getActivity(), ActivityVerification.class);
                                    intent.putExtra("mobile", SharedPreferencesHelper.getInstance().getSignUpPhoneNumber());
                                    intent.putExtra("comeFrom", "comeFromSignUp");
                                    fragment.getActivity().startActivity(intent);
                                    return;
                                }
                            }
                            else
                                if (httpCode == 403 && responseMessage != null && fragment instanceof FragmentAddIndividualImage)
                                {
                                    ((FragmentAddIndividualImage) fragment).showForbiddenError(responseMessage);
                                    // In the image-adding fragment, a 403 whose status is missing
                                    // or not NO_ACCESS goes to that fragment's own handler instead
                                    // of the dialog; a NO_ACCESS 403 there still falls through to
                                    // the message.
                                    return;
                                }
                        }

        // Unhandled fragment cases end the same way: the server's message if present, otherwise
        // the unknown-error text.
        if (responseMessage != null && responseMessage.getMessage() != null)
        {
            showMessage(fragment.getActivity(), responseMessage.getMessage());
        }
        else
        {
            showMessage(fragment.getActivity(), Utility.getContext().getString(R.string.general_server_unknown_error));
        }

    }

    /**************************************** private methods *******************************************/

    private static void showMessage(final Activity activity, String message)
    {
        // Relies on the dialog and views that showDialog assigned just before the call.
        txtContent.setText(message);
        txtAction.setText(Utility.getContext().getString(R.string.ok));

        // The dialog is shown only for a live activity, which avoids opening a window for a screen
        // that is closing; the listeners below are still attached either way.
        if (activity != null && !activity.isFinishing())
        {
            dialog.show();
        }

        txtAction.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // On the AVM detail screen, confirming the error also closes that screen;
                // elsewhere OK only hides the dialog.
                if (activity instanceof ActivityAvmDetail)
                {
                    dialog.dismiss();
                    activity.finish();
                }
                else
                {
                    dialog.dismiss();
                }

            }
        });

        // Cancelling by back press or an outside touch closes the AVM detail screen too, so both
        // ways of leaving the dialog behave alike there.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                if (activity instanceof ActivityAvmDetail)
                {
                    activity.finish();
                }
            }
        });


    }
}
