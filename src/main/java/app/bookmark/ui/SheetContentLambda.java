/*
 * Supplies the body for two composable slots through one three-argument lambda, chosen by the
 * constructor used. With the first constructor (mode 0), invoke finds the selected bookmark result
 * and, only while the contact-agent sheet is active, passes its id, agency name, logo and contact
 * details to w7.a_2.e. The second constructor (mode 1) reuses the same Object fields for the OTP
 * login screen. Its invoke lays out a box holding a column with the logo, message, code field and
 * login button, followed by a resend button or a countdown text. Each cast in invoke relies on the
 * field having been set by the matching constructor.
 */
package app.bookmark.ui;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.contact.ContactSheetState;
import app.contactinfo.ContactDetails;
import app.lambdas3.LoginClickLambda;
import app.login.LoginComposableSingletons;
import app.plp.PlpUiState;
import app.resources.R;
import app.ui.theme.ThemeColors;
import app.ui.theme.ThemeTextStyles;

import com.brarorix.portal.presentation.model.bookmark.AgencyUiModel;
import com.brarorix.portal.presentation.model.bookmark.ResultUiModel;
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel;
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel;

import app.runtime.i8_2;
import app.runtime.j8_2;
import app.runtime.k8_2;
import app.runtime.t1_2;
import app.runtime.w4_2;

import app.measurement.core.s1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import l0.f1_2;
import l0.h3_2;
import l0.i2_2;
import l0.n1_2;

import app.lambdas.q0_2;

import q1.n0_2;

import app.dispatch.s0_2;
import app.dispatch.u2_2;
import app.dispatch.z0_2;

import w.d1_2;

public final class SheetContentLambda extends Lambda implements Function3 {
    /** 0: contact-agent bottom sheet content, 1: OTP login screen body. */
    public final int mode;
    /**
     * Shared slot: the bookmark view model in mode 0, the groupNumber string in mode 1.
     */
    public final Object payload;
    /**
     * The w4_2 host in mode 0, the LoginOtpViewModel in mode 1.
     */
    public final Object holder;
    /**
     * In mode 0, a state holder whose value is read as a List of results; in mode 1, the u2_2
     * navigator given to the login click handler.
     */
    public final Object resultsState;
    /**
     * In mode 0, the holder of the ContactSheetState; in mode 1, the Context given to the login
     * click handler.
     */
    public final Object agencyState;
    /**
     * In mode 0, the holder of the PlpUiState; in mode 1, the navigation controller bound to the
     * resend button.
     */
    public final Object detailState;
    /**
     * Filled from isTablet in mode 0 and passed on to w7.a_2.e; in mode 1 it picks enabled or
     * disabled theme colors and is passed to the code field.
     */
    public final boolean isActive;
    /**
     * Same role in both modes: passed on to w7.a_2.e, or to the login click handler.
     */
    public final CoroutineScope scope;

    /**
     * Sets mode to 0. The mode-0 branch casts the three f1_2 arguments to h3_2 when reading them,
     * so they must be h3_2 instances too.
     */
    public SheetContentLambda(BookmarkAdvertisementViewModel viewModel, w4_2 host,
                              CoroutineScope scope,
                              boolean isTablet,
                              f1_2 resultsState,
                              f1_2 agencyState,
                              f1_2 detailState) {
        super(3);
        this.mode = 0;
        this.payload = viewModel;
        this.holder = host;
        this.scope = scope;
        this.isActive = isTablet;
        this.resultsState = resultsState;
        this.agencyState = agencyState;
        this.detailState = detailState;
    }

    /**
     * Sets mode to 1 and spreads its arguments over the shared fields; the default branch of
     * invoke reads them back with the same mapping, so changing one side means changing the other.
     */
    public SheetContentLambda(boolean isActive, String groupNumber,
                              LoginOtpViewModel loginState, u2_2 navigator,
                              CoroutineScope scope,
                              Context context,
                              androidx.navigation.q_2 navController) {
        super(3);
        this.mode = 1;
        this.isActive = isActive;
        this.payload = groupNumber;
        this.holder = loginState;
        this.resultsState = navigator;
        this.scope = scope;
        this.agencyState = context;
        this.detailState = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit result = Unit.INSTANCE;
        // The constructors only set 0 or 1, so the default branch serves the login screen.
        switch (this.mode) {
            case 0: {
                w.x_2 sheetScope = (w.x_2) p1;
                l0.n_2 composer = (l0.n_2) p2;
                int changed = ((Number) p3).intValue();
                ad.a_2.y(sheetScope, "$this$ModalBottomSheetLayout");
                // When changed & 0x51 is 16, for example with changed = 16, and G() returns true,
                // U() is called and the sheet content is left out.
                if ((changed & 0x51) == 16) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return result;
                    }
                }
                BookmarkAdvertisementViewModel viewModel = (BookmarkAdvertisementViewModel) payload;
                // Any other active sheet draws nothing in this slot; Unit is still returned.
                if (viewModel.getActiveBottomSheet() == ContactAction.CONTACT_AGENT) {
                    List list = (List) ((h3_2) resultsState).getValue();
                    ResultUiModel selectedResult;
                    // A null list, or an index for which h2 returns null, leaves selectedResult
                    // null; id is then null and nothing is drawn.
                    if (list != null) {
                        selectedResult = (ResultUiModel) we.v_2.h2(list, viewModel.getItemSelectedIndex());
                    } else {
                        selectedResult = null;
                    }
                    Integer id = selectedResult != null ? Integer.valueOf(selectedResult.getId()) : null;
                    if (id != null) {
                        h3_2 contactState = (h3_2) agencyState;
                        ContactSheetState contactSheetState = (ContactSheetState) contactState.getValue();
                        PlpUiState plpUiState = (PlpUiState) ((h3_2) detailState).getValue();
                        int i = selectedResult.getId();
                        AgencyUiModel iconAgency = selectedResult.getAgency();
                        String agencyTitle;
                        // A missing agency or a null name becomes an empty string, so w7.a_2.e
                        // gets a non-null title; the logo below follows the same rule.
                        if (iconAgency == null || (agencyTitle = iconAgency.getName()) == null) {
                            agencyTitle = "";
                        }
                        AgencyUiModel iconAgency1 = selectedResult.getAgency();
                        String agencyIcon;
                        if (iconAgency1 == null || (agencyIcon = iconAgency1.getLogo()) == null) {
                            agencyIcon = "";
                        }
                        // The contact state is read a second time here; contactAgent is null when
                        // that value is null, otherwise it is whatever the state holds.
                        ContactSheetState shownState = (ContactSheetState) contactState.getValue();
                        ContactDetails contactAgent = shownState != null ? shownState.contactAgent : null;
                        w7.a_2.e((w4_2) holder, scope, contactSheetState, plpUiState, i, agencyTitle, agencyIcon,
                                contactAgent, isActive, composer, 584);
                    }
                }
                return result;
            }
            default: {
                d1_2 paddingValues = (d1_2) p1;
                l0.n_2 composer = (l0.n_2) p2;
                int changed = ((Number) p3).intValue();
                ad.a_2.y(paddingValues, "paddingValues");
                // When bits 0xe of changed are clear, g(paddingValues) adds 4 if true or 2 if
                // false. For example, changed = 16 with g false gives 18, and 18 & 0x5b = 18, so
                // with G() true U() is called and nothing is drawn. With g true the value is 20,
                // 20 & 0x5b = 16, and the screen is drawn.
                if ((((changed & 0xe) == 0 ? changed | (((l0.r_2) composer).g(paddingValues) ? 4 : 2) : changed)
                        & 0x5b) == 18) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return result;
                    }
                }
                x0.m_2 modifier = x0.m_2.b;
                x0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.c, paddingValues);
                // isActive picks the background for both the outer box and the column, and both
                // use rectangleShape.
                long backgroundColor = isActive ? ThemeColors.enabledBackground : ThemeColors.disabledBackground;
                d1.h0 rectangleShape = d1.i0_2.a;
                x0.p_2 boxModifier = androidx.compose.foundation.a_2.d(paddedModifier, backgroundColor, rectangleShape);
                boolean active = this.isActive;
                String groupNumber = (String) payload;
                LoginOtpViewModel loginState = (LoginOtpViewModel) holder;
                u2_2 navigator = (u2_2) resultsState;
                CoroutineScope coroutineScope = scope;
                Context context = (Context) agencyState;
                androidx.navigation.q_2 navController = (androidx.navigation.q_2) detailState;
                l0.r_2 composerImpl = (l0.r_2) composer;

                // Outer box filling the screen
                composerImpl.a0(733328855);
                x0.g_2 boxAlignment = x0.a_2.a;
                n0_2 boxMeasurePolicy = w.r_2.c(boxAlignment, false, composerImpl);
                composerImpl.a0(-1323940314);
                int boxKeyHash = composerImpl.P;
                n1_2 boxLocalMap = composerImpl.p();
                s1.l_2.F0.getClass();
                s1.j_2 nodeConstructor = s1.k_2.b;
                t0.b_2 boxContent = androidx.compose.ui.layout.a_2.i(boxModifier);
                // The applier check runs once and its result is reused for the column, so both
                // node starts depend on composerImpl.a being an l0.e_2; otherwise z0 runs and
                // throw null raises a NullPointerException.
                boolean validApplier = composerImpl.a instanceof l0.e_2;
                if (!validApplier) {
                    w7.a_2.z0();
                    throw null;
                }
                composerImpl.d0();
                // O chooses o(nodeConstructor) or o0(); the setters s1.k_2.f, e and i fetched
                // around here are reused for the column.
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor);
                } else {
                    composerImpl.o0();
                }
                s1.i_2 setMeasurePolicy = s1.k_2.f;
                jf.j_2.N(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                s1.i_2 setLocalMap = s1.k_2.e;
                jf.j_2.N(composerImpl, boxLocalMap, setLocalMap);
                s1.i_2 setKeyHash = s1.k_2.i;
                // F runs when O is true or when ad.a_2.d returns false for P() against boxKeyHash,
                // which was read before the node began.
                if (composerImpl.O || !ad.a_2.d(composerImpl.P(), boxKeyHash)) {
                    j7.b_2.F(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                j7.b_2.G(0, boxContent, new i2_2(composerImpl), composerImpl, 2058660585);

                // Scrollable column holding the form
                x0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.a_2.n(androidx.compose.foundation.a_2.d(
                                androidx.compose.foundation.layout.b_2.a.a(
                                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), boxAlignment),
                                active ? ThemeColors.enabledBackground : ThemeColors.disabledBackground,
                                rectangleShape), androidx.compose.foundation.a_2.l(composerImpl)),
                        0.0F, 0.0F, 0.0F, 80, 7);
                x0.e_2 centerHorizontally = x0.a_2.l;
                composerImpl.a0(-483455358);
                // The column's measure policy combines w.m_2.c with centerHorizontally; the logo
                // gets the same value through HorizontalAlignElement.
                n0_2 columnMeasurePolicy = w.w_2.a(w.m_2.c, centerHorizontally, composerImpl);
                composerImpl.a0(-1323940314);
                int columnKeyHash = composerImpl.P;
                n1_2 columnLocalMap = composerImpl.p();
                t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
                // Reuses the flag computed for the box rather than reading composerImpl.a again.
                if (!validApplier) {
                    w7.a_2.z0();
                    throw null;
                }
                composerImpl.d0();
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor);
                } else {
                    composerImpl.o0();
                }
                jf.j_2.N(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                jf.j_2.N(composerImpl, columnLocalMap, setLocalMap);
                if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnKeyHash)) {
                    j7.b_2.F(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                j7.b_2.G(0, columnContent, new i2_2(composerImpl), composerImpl, 2058660585);
                androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(modifier, 32), composerImpl);

                // Logo
                g1.a_2 logoPainter = s0_2.r0(R.drawable.brarorix_portal_logo, composerImpl);
                androidx.datastore.preferences.protobuf.j_2 contentScale = q1.k_2.b;
                x0.p_2 logoSize = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.m(modifier, 200), 50);
                // accentColor is the theme text color: it fills the logo background shaped by
                // b0.f_2.a(20), and it colors the countdown digits when isActive is false.
                long accentColor = ThemeColors.textColor;
                x0.p_2 logoModifier = androidx.compose.foundation.a_2.d(logoSize, accentColor, b0.f_2.a(20));
                float spacing = 16;
                // The logo is given the literal description string and the 16 spacing, then
                // aligned through HorizontalAlignElement; 24632 and 104 are passed on unchanged.
                androidx.compose.foundation.a_2.c(logoPainter, "Acme",
                        androidx.compose.foundation.layout.a_2.l(logoModifier, spacing)
                                .c(new HorizontalAlignElement(centerHorizontally)),
                        null, contentScale, 0.0F, null, composerImpl, 24632, 104);
                // Two spacer calls of 25 each follow the logo.
                float largeSpacing = 25;
                androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(modifier, largeSpacing), composerImpl);
                androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(modifier, largeSpacing), composerImpl);

                // Verification message
                String message = a.b_2.g(
                        zh.e0_2.A0(R.string.send_verification_code_to_number, composerImpl), groupNumber);
                // The message style is bodyMedium copied through z1.h0.a with a size from
                // s0_2.b0(14); the message is the send_verification_code_to_number resource
                // combined with groupNumber by a.b_2.g.
                z1.h0 bodyMedium = ThemeTextStyles.typography.bodyMedium;
                z1.h0 messageStyle = z1.h0.a(0, 16777213, 0L, s0_2.b0(14), 0L, 0L, null, bodyMedium, null, null,
                        null, null);
                // The text color follows isActive: enabledText when true, disabledText when false.
                i8_2.b(message, null, active ? ThemeColors.enabledText : ThemeColors.disabledText, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0, 65530);
                androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(modifier, spacing), composerImpl);

                // OTP input
                x0.p_2 otpFieldModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), spacing);
                int otpHint = R.string.please_insert_code;
                String str = loginState.getOtpNumber();
                // A null OTP from the view model is shown as an empty string, so the field always
                // receives a non-null value.
                String str2 = str == null ? "" : str;
                // q0_2(15, loginState) wraps the view model for the field's callback, and active
                // is passed so the field follows the same flag as the colors.
                w7.a_2.l(otpFieldModifier, new q0_2(15, loginState), str2, otpHint, false, null, false, null, null,
                        null, null, null, null, null, 0L, null, null, 3, 7, null, false, false, active, null, 0L,
                        0L, false, composerImpl, 6, 113246208, 0, 129630192);
                androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(modifier, spacing), composerImpl);

                // Login button
                String loginLabel = zh.e0_2.A0(R.string.login, composerImpl);
                // The button's enabled state comes from the view model on each run, not from
                // isActive.
                boolean enabled2 = loginState.isOtpButtonEnable();
                // The click lambda receives navigator, scope, view model, groupNumber and context,
                // with 1 as its last argument.
                s1_2.p(loginLabel, null,
                        new LoginClickLambda(navigator, coroutineScope, loginState, groupNumber, context, 1),
                        false, false, enabled2, null, 0L, composerImpl, 0, 218);
                androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(modifier, spacing), composerImpl);
                // After one 16 spacer, two 24 spacers separate the button from the resend area.
                float sectionSpacing = 24;
                androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(modifier, sectionSpacing), composerImpl);
                androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(modifier, sectionSpacing), composerImpl);

                // Resend button, or the countdown until it becomes available
                boolean resendCode = loginState.getResendCode();
                // Each branch opens its own a0 group and closes it with t(false) before the branch
                // ends. True shows the resend button, bound to navController through z0_2(17,
                // ...); false builds the countdown.
                if (resendCode) {
                    composerImpl.a0(-1099111348);
                    t1_2.n(new z0_2(17, navController), null, false, null, null,
                            LoginComposableSingletons.resendButtonContent, composerImpl, 805306368, 510);
                    composerImpl.t(false);
                } else if (!resendCode) {
                    composerImpl.a0(-1099110808);
                    // The countdown uses style i of the j8_2 read through composerImpl.m(k8_2.b),
                    // not the bodyMedium copy used for the message.
                    z1.h0 typographyStyle = ((j8_2) composerImpl.m(k8_2.b)).i;
                    z1.d_2 builder = new z1.d_2();
                    // Three spans are built, each opened with e and closed with d in a finally
                    // block, so the index from e is closed even if an append throws, and a later
                    // span never starts inside an open one.
                    int labelIndex = builder.e(new z1.b0_2(
                            active ? ThemeColors.enabledText : ThemeColors.disabledText, 0L, null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.b("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u067e\u06cc\u0627\u0645 \u06a9\u0648\u062a\u0627\u0647 \u0628\u0639\u062f \u0627\u0632 : ");
                    } finally {
                        builder.d(labelIndex);
                    }
                    // Unlike the other two spans, the timer span falls back to accentColor rather
                    // than disabledText when isActive is false.
                    int timerIndex = builder.e(new z1.b0_2(active ? ThemeColors.enabledText : accentColor, 0L, null,
                            null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.b(" ");
                        // The resend timer is converted by ad.a_2.F1 and padded with one space on
                        // each side.
                        builder.b(ad.a_2.F1(loginState.getResendTimer()));
                        builder.b(" ");
                    } finally {
                        builder.d(timerIndex);
                    }
                    int unitIndex = builder.e(new z1.b0_2(
                            active ? ThemeColors.enabledText : ThemeColors.disabledText, 0L, null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.b("\u062b\u0627\u0646\u06cc\u0647");
                    } finally {
                        builder.d(unitIndex);
                    }
                    // builder.f() yields the finished text, which i8_2.c draws with
                    // typographyStyle.
                    i8_2.c(builder.f(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, typographyStyle, composerImpl, 0, 0, 131070);
                    composerImpl.t(false);
                } else {
                    composerImpl.a0(-1099109355);
                    composerImpl.t(false);
                }
                // One K call for each layout opened above, first the column and then the outer
                // box, with identical arguments.
                j7.b_2.K(composerImpl, false, true, false, false);
                j7.b_2.K(composerImpl, false, true, false, false);
                return result;
            }
        }
    }
}
