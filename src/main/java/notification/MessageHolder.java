package notification;

import app.analytics.bridge.DispatchWrapper;

/**
 * Wraps one PushMessage; the static block runs once on first use of the class.
 */
public final class MessageHolder {
   public static final int DEFAULT_FLAG;
   public final PushMessage message;

   static {
      DEFAULT_FLAG = 0;
      // Created only for the side effects of its constructor.
      new DispatchWrapper(14);
   }

   public MessageHolder(PushMessage message) {
      // The message may be null; it is not checked.
      this.message = message;
   }
}
