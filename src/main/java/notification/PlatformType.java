/*
 * Protocol enum of client platforms; getNumber returns the number given to each constant, with 0
 * for an unknown OS.
 */
package notification;

public enum PlatformType implements proto.ProtoEnum {
   UNKNOWN_OS(0),
   ANDROID(1),
   IOS(2),
   WEB(3),
   ;

   private final int number_;

   private PlatformType(int number) {
      this.number_ = number;
   }

   @Override
   public int getNumber() {
      return this.number_;
   }
}
