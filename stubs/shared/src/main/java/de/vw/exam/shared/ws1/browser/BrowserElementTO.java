// Stand-in for the maker's shared transfer type: the browser view of a model element.
package de.vw.exam.shared.ws1.browser;

import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.types.ElementVersionIdTO;
import de.vw.exam.shared.ws1.types.NameTO;

import java.util.Date;

public class BrowserElementTO extends ModelElementTO {

    private boolean deprecated;
    private String iconStereotypeId;
    private NameTO name;
    private boolean writable;
    private ElementKind type;
    private String uuid;
    private NameTO fullname;
    private boolean visible;
    private String lastWriteBy;
    private Date lastWriteDate;
    private ElementVersionIdTO idVersion;

    public boolean isDeprecated() {
        return deprecated;
    }

    public void setDeprecated(boolean deprecated) {
        this.deprecated = deprecated;
    }

    public String getIconStereotypeId() {
        return iconStereotypeId;
    }

    public void setIconStereotypeId(String iconStereotypeId) {
        this.iconStereotypeId = iconStereotypeId;
    }

    public NameTO getName() {
        return name;
    }

    public void setName(NameTO name) {
        this.name = name;
    }

    public boolean isWritable() {
        return writable;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    public ElementKind getType() {
        return type;
    }

    public void setType(ElementKind type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public NameTO getFullname() {
        return fullname;
    }

    public void setFullname(NameTO fullname) {
        this.fullname = fullname;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getLastWriteBy() {
        return lastWriteBy;
    }

    public void setLastWriteBy(String lastWriteBy) {
        this.lastWriteBy = lastWriteBy;
    }

    public Date getLastWriteDate() {
        return lastWriteDate;
    }

    public void setLastWriteDate(Date lastWriteDate) {
        this.lastWriteDate = lastWriteDate;
    }

    public ElementVersionIdTO getIdVersion() {
        return idVersion;
    }

    public void setIdVersion(ElementVersionIdTO idVersion) {
        this.idVersion = idVersion;
    }
}
