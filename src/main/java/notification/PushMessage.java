/*
 * Immutable holder for one push message's fields, filled only through the constructor with no
 * checks or defaults applied. The enum-typed fields use MessageType, PlatformType and EventType,
 * whose unknown constants carry the number 0.
 */
package notification;

public final class PushMessage {
   public static final int DEFAULT_VALUE;
   public final long messageId;
   public final String title;
   public final String body;
   public final MessageType messageType;
   public final PlatformType platformType;
   public final String source;
   public final String key;
   public final int value;
   public final String target;
   public final EventType eventType;
   public final String label;
   public final String reference;

   static {
      DEFAULT_VALUE = 0;
      MessageType defaultMessageType = MessageType.UNKNOWN;
      PlatformType defaultPlatformType = PlatformType.UNKNOWN_OS;
      EventType defaultEventType = EventType.UNKNOWN_EVENT;
   }

   /**
    * Every field is assigned straight from its argument, so null strings or enums passed in stay
    * null, and no range is enforced on messageId or value.
    */
   public PushMessage(long messageId, String title, String body, MessageType messageType, PlatformType platformType, String source, String key, int value, String target, EventType eventType, String label, String reference) {
      this.messageId = messageId;
      this.title = title;
      this.body = body;
      this.messageType = messageType;
      this.platformType = platformType;
      this.source = source;
      this.key = key;
      this.value = value;
      this.target = target;
      this.eventType = eventType;
      this.label = label;
      this.reference = reference;
   }
}
