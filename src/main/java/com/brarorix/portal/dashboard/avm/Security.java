/*
 * Turns a postcode string into a longer text form. It swaps the first two five-character blocks,
 * picks one of three digit substitution tables at random, and appends a five-digit suffix tied to
 * that table. The same input can therefore give three different outputs.
 */
package com.brarorix.portal.dashboard.avm;

import java.util.Random;

public class Security {
    public static String encodePostcode(String postCode){
        //shift post code to 5 characters rightside
        postCode = postCode.substring(5, 10) + postCode.substring(0, 5);
        Random rand = new Random();
        // nextInt(3) gives 0 to 2, so n is 1 to 3 and every value hits a case.
        int  n = rand.nextInt(3) + 1;
        switch (n){
            case 3:
                // No replacement text contains a digit, so each digit is replaced exactly once,
                // whatever the order. Characters that are not digits pass through unchanged.
                postCode = postCode.replace("1", "iSRm#dmQ")
                        .replace("2", "IPkfc#csaW")
                        .replace("3", "Yvd#xLEm")
                        .replace("4", "Prn#cwEqe")
                        .replace("5", "voeR#csK")
                        .replace("6", "Moks#dSIs")
                        .replace("7", "UsiIqsc#Q")
                        .replace("8", "co#ckRcni#s")
                        .replace("9", "vosnEXC#skRS")
                        .replace("0", "PlfRY#du");
                // Each case appends its own distinct suffix after the substitution, so these
                // digits are never replaced.
                postCode = postCode + "72315";
                break;
            case 1:
                postCode = postCode.replace("1", "GPmvQ#bg")
                        .replace("2", "kOhRdD#n")
                        .replace("3", "vn##rTTvD")
                        .replace("4", "RPkRA#se#")
                        .replace("5", "LIjfUXc#s")
                        .replace("6", "zEvuTs#fsQ")
                        .replace("7", "IhS#TvbbD#s")
                        .replace("8", "EvGGtKl#Rf#a")
                        .replace("9", "IuIrvEs#dk")
                        .replace("0", "LjjTb#vh#");
                postCode = postCode + "62148";
                break;
            case 2:
                postCode = postCode.replace("1", "TjgtVjd#j")
                        .replace("2", "BkiFen#d")
                        .replace("3", "L#LofRvF")
                        .replace("4", "kokFRne#cj")
                        .replace("5", "Gke#cjwDw")
                        .replace("6", "vjeRw#cjsE")
                        .replace("7", "jCDRv#caksd#")
                        .replace("8", "vdlXwdm#cxm")
                        .replace("9", "vowd#csan#")
                        .replace("0", "vpeIcsn#Es");
                postCode = postCode + "95321";
                break;
        }



        return postCode;
    }
}
