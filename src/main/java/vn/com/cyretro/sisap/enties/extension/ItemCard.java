/*
 * Holds a card entry made of an int type code, a name and an int image value. Implementing
 * java.io.Serializable lets instances be written and read with Java object streams.
 */
package vn.com.cyretro.sisap.enties.extension;

import java.io.Serializable;

public class ItemCard implements Serializable {
    private int typeCard;
    private String name;
    private int image;

    public ItemCard() {
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getTypeCard() {
        return typeCard;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeCard(int typeCard) {
        this.typeCard = typeCard;
    }

    /**
     * Leaves typeCard at its default of 0, so callers that need a type must use the three-argument
     * constructor or call setTypeCard.
     */
    public ItemCard(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public ItemCard(int typeCard, String name, int image) {
        this.typeCard = typeCard;
        this.name = name;
        this.image = image;
    }
}
