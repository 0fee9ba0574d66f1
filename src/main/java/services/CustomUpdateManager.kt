package services

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Decides and holds the app-update state; its members come with the app-update issue.
 */
class CustomUpdateManager(val context: Context, val firebaseAnalytics: FirebaseAnalytics)
