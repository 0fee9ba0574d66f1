/*
 * The older API's accounts (part of the stand-in backend, see OlderApi): one-time-code sign-in,
 * sign-up with an activation code, forgotten and changed passwords, the profile. Accounts live in
 * the data document's "accounts" (each {userId, mobile, firstName, lastName, email, newsletter,
 * langKey, activated, password, ...}); sign-in tokens are OlderApi's. The codes it "sends" by SMS or
 * email are printed to the log, and each is accepted only once.
 *   POST /account/login                  {mobile}: sends a 5-digit sign-in code (403 NO_ACCESS
 *                                        while the account is not activated)
 *   POST /account/login/verify           {otp}: {access_token}
 *   GET  /account                        the signed-in account
 *   PUT  /account                        {firstName, lastName, email, newsletter, langKey}: {data}
 *   POST /account/register               {firstName, lastName, mobile, login, password, langKey,
 *                                        newsletter, email}: sends a 6-digit activation code
 *   POST /account/activate/{code}        activates the account: {data: token}
 *   POST /account/resend-code/{mobile}   sends the pending activation or reset code anew
 *   POST /account/reset-password/init   {mobile} or {email}: sends a 6-digit reset key
 *   POST /account/reset-password/finish {key, newPassword}
 *   POST /account/change-password       {oldPassword, newPassword}, signed in
 */
package com.brarorix.stub;

import com.brarorix.stub.OlderApi.Refusal;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class OlderAccounts {
    private static final int MIN_PASSWORD_LENGTH = 4;

    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /** Codes waiting to be used, each to the mobile number it was sent to. */
    private final Map<String, String> loginCodes = new LinkedHashMap<>();
    private final Map<String, String> activationCodes = new LinkedHashMap<>();
    private final Map<String, String> resetKeys = new LinkedHashMap<>();
    /** The code last sent to each mobile number. */
    private final Map<String, String> sent = new LinkedHashMap<>();

    OlderAccounts(JsonObject data) {
        this.data = data;
    }

    String sentCode(String mobile) {
        return sent.get(mobile);
    }

    JsonObject login(JsonObject request) {
        JsonObject account = existing(string(request, "mobile"));
        if (!activated(account))
            throw new Refusal(403, "NO_ACCESS", "Verify your mobile number first");
        send(loginCodes, account.get("mobile").getAsString(), 5, "sign-in code");
        return OlderApi.message("OK", "The code was sent");
    }

    /** The mobile number the sign-in code was sent to; the code is used up. */
    String verifyLogin(JsonObject request) {
        String mobile = loginCodes.remove(string(request, "otp"));
        if (mobile == null)
            throw new Refusal(400, "INVALID_CODE", "The code is wrong or was already used");
        return mobile;
    }

    static JsonObject view(JsonObject account) {
        JsonObject view = account.deepCopy();
        view.remove("password");
        view.remove("favourites");
        return view;
    }

    JsonObject editProfile(JsonObject account, JsonObject request) {
        for (String key : new String[]{"firstName", "lastName", "email", "langKey", "newsletter"})
            if (request.has(key))
                account.add(key, request.get(key));
        JsonObject answer = new JsonObject();
        answer.add("data", view(account));
        return answer;
    }

    JsonObject register(JsonObject request) {
        String mobile = string(request, "mobile");
        String password = string(request, "password");
        if (string(request, "firstName").isEmpty() || string(request, "lastName").isEmpty() || mobile.isEmpty())
            throw new Refusal(400, "BAD_REQUEST", "Name, last name and mobile number are needed");
        if (password.length() < MIN_PASSWORD_LENGTH)
            throw new Refusal(400, "BAD_PASSWORD", "The password needs at least " + MIN_PASSWORD_LENGTH + " characters");
        JsonObject account = account(mobile);
        if (account != null && activated(account))
            throw new Refusal(400, "MOBILE_EXISTS", "This mobile number already has an account");
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", nextUserId());
            account.addProperty("mobile", mobile);
            account.add("favourites", new JsonArray());
            data.getAsJsonArray("accounts").add(account);
        }
        for (String key : new String[]{"firstName", "lastName", "email", "langKey", "newsletter", "password"})
            if (request.has(key))
                account.add(key, request.get(key));
        account.addProperty("activated", false);
        send(activationCodes, mobile, 6, "activation code");
        return OlderApi.message("OK", "The activation code was sent");
    }

    /** Activates the account the code was sent to and gives its mobile number. */
    String activate(String code) {
        String mobile = activationCodes.remove(code);
        if (mobile == null)
            throw new Refusal(400, "INVALID_CODE", "The code is wrong or was already used");
        account(mobile).addProperty("activated", true);
        return mobile;
    }

    JsonObject resendCode(String mobile) {
        JsonObject account = existing(mobile);
        if (resetKeys.containsValue(mobile))
            send(resetKeys, mobile, 6, "password reset key");
        else if (!activated(account))
            send(activationCodes, mobile, 6, "activation code");
        else
            throw new Refusal(400, "NO_CODE", "No code is waiting for this number");
        return OlderApi.message("OK", "The code was sent again");
    }

    JsonObject resetPasswordInit(JsonObject request) {
        JsonObject account = null;
        if (request.has("mobile"))
            account = account(string(request, "mobile"));
        else if (request.has("email"))
            for (JsonElement element : data.getAsJsonArray("accounts"))
                if (string(element.getAsJsonObject(), "email").equalsIgnoreCase(string(request, "email")))
                    account = element.getAsJsonObject();
        if (account == null)
            throw new Refusal(404, "NOT_FOUND", "No account has this mobile number or email");
        send(resetKeys, account.get("mobile").getAsString(), 6, "password reset key");
        return OlderApi.message("OK", "The reset key was sent");
    }

    JsonObject resetPasswordFinish(JsonObject request) {
        String newPassword = string(request, "newPassword");
        if (newPassword.length() < MIN_PASSWORD_LENGTH)
            throw new Refusal(400, "BAD_PASSWORD", "The password needs at least " + MIN_PASSWORD_LENGTH + " characters");
        String mobile = resetKeys.remove(string(request, "key"));
        if (mobile == null)
            throw new Refusal(400, "INVALID_CODE", "The code is wrong or was already used");
        account(mobile).addProperty("password", newPassword);
        return OlderApi.message("OK", "The password was changed");
    }

    JsonObject changePassword(JsonObject account, JsonObject request) {
        if (!string(account, "password").equals(string(request, "oldPassword")))
            throw new Refusal(400, "WRONG_PASSWORD", "The current password is wrong");
        String newPassword = string(request, "newPassword");
        if (newPassword.length() < MIN_PASSWORD_LENGTH)
            throw new Refusal(400, "BAD_PASSWORD", "The password needs at least " + MIN_PASSWORD_LENGTH + " characters");
        account.addProperty("password", newPassword);
        return OlderApi.message("OK", "The password was changed");
    }

    JsonObject account(String mobile) {
        for (JsonElement element : data.getAsJsonArray("accounts"))
            if (string(element.getAsJsonObject(), "mobile").equals(mobile))
                return element.getAsJsonObject();
        return null;
    }

    private JsonObject existing(String mobile) {
        JsonObject account = account(mobile);
        if (account == null)
            throw new Refusal(404, "NOT_FOUND", "No account has this mobile number");
        return account;
    }

    private static boolean activated(JsonObject account) {
        return account.has("activated") && account.get("activated").getAsBoolean();
    }

    private long nextUserId() {
        long max = 0;
        for (JsonElement element : data.getAsJsonArray("accounts"))
            max = Math.max(max, element.getAsJsonObject().get("userId").getAsLong());
        return max + 1;
    }

    /** A new code of this many digits for the mobile number; it replaces the one sent before. */
    private void send(Map<String, String> codes, String mobile, int digits, String what) {
        codes.values().remove(mobile);
        String code;
        do {
            code = String.format(Locale.ROOT, "%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        } while (codes.containsKey(code));
        codes.put(code, mobile);
        sent.put(mobile, code);
        System.out.println("[stand-in backend] " + what + " for " + mobile + ": " + code);
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
