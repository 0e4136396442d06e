package net.duohuo.magappx.specialcolumn.bean;

/**
 * A paid column as an entry card shows it.
 */
public class ColumnInforBean {
    public String picCover;
    public String title;
    public String simpleDes;
    public String priceStr;
    public String btnStr;
    public String link;

    public String getPicCover() {
        return picCover;
    }

    public String getTitle() {
        return title;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public String getLink() {
        return link;
    }
}
