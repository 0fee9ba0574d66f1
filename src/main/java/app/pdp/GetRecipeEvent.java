/*
 * PdpAction naming one recipe by id, equal to another event only when the ids match.
 */
package app.pdp;

public final class GetRecipeEvent extends PdpAction {

    public final int recipeId;

    public GetRecipeEvent(int i) {
        this.recipeId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GetRecipeEvent) && this.recipeId == ((GetRecipeEvent) obj).recipeId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so events with equal ids hash alike.
        return this.recipeId;
    }

    @Override
    public final String toString() {
        return "GetRecipeEvent(id=" + this.recipeId + ")";
    }
}
