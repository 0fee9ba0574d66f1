/*
 * Event carrying one integer id, compared by id alone. hashCode returns the id itself, so two
 * BookMark(7) values are equal and both hash to 7.
 */
package plp.coroutines;

public final class BookMark extends PlpEvent {
   public final int id;

   public BookMark(int id) {
      this.id = id;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BookMark)) {
         return false;
      } else {
         BookMark bookMark = (BookMark)other;
         return this.id == bookMark.id;
      }
   }

   @Override
   public final int hashCode() {
      return this.id;
   }

   @Override
   public final String toString() {
      return "BookMark(id=" + this.id + ")";
   }
}
