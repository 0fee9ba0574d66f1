package notification;

/**
 * Protocol enum of message kinds; getNumber returns the number given to each constant, with 0 for
 * the unknown kind.
 */
public enum MessageType implements proto.ProtoEnum {
   UNKNOWN(0),
   DATA_MESSAGE(1),
   TOPIC(2),
   DISPLAY_NOTIFICATION(3),
   ;

   private final int number_;

   private MessageType(int number) {
      this.number_ = number;
   }

   @Override
   public int getNumber() {
      return this.number_;
   }
}
