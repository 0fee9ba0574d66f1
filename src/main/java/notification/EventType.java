/*
 * Protocol enum of notification event kinds; getNumber returns the number given to each constant,
 * with 0 for the unknown event.
 */
package notification;

public enum EventType implements proto.ProtoEnum {
   UNKNOWN_EVENT(0),
   MESSAGE_DELIVERED(1),
   MESSAGE_OPEN(2),
   ;

   private final int number_;

   private EventType(int number) {
      this.number_ = number;
   }

   @Override
   public int getNumber() {
      return this.number_;
   }
}
