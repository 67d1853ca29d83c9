/*
 * Maps one row of the mp_cx_awk_product table to a String-only object via javax.persistence @Table
 * and @Column annotations, with a setter and a getter per column. Price, product number and
 * barcode are stored as text, so no numeric rules apply. Several values come as a code and a
 * display name in separate fields: product type, subtype, use type, and unit type with unit name.
 * No method keeps each pair in step. Fields start as null and are independent, so setters can be
 * called in any order.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Only this annotation ties the class to its table. A default no-argument constructor exists
 * because none is declared, which reflection-based mappers use before calling the setters.
 */
@Table(name = "mp_cx_awk_product")
public class CxAwkProductEo extends BaseEo {
    /**
     * This table's row column is D_ROW_ID, whereas the person entity maps ROW_ID. Each annotation
     * must match its own table, and the two cannot be read through one shared accessor name: this
     * one is getDRowId, the other getRowId.
     */
    @Column(name = "D_ROW_ID")
    private String dRowId;
    @Column(name = "D_STATUS")
    private String dStatus;
    @Column(name = "D_EASNO")
    private String dEasno;
    @Column(name = "D_PRODNO")
    private String dProdno;
    @Column(name = "D_NAME")
    private String dName;
    @Column(name = "D_PRODLINE")
    private String dProdline;
    /**
     * The price is a String, so it cannot be summed or ordered as a number without parsing. As
     * text, "10.5" sorts before "9" because '1' is less than '9'.
     */
    @Column(name = "D_PRICE")
    private String dPrice;
    @Column(name = "D_PRODTYPE")
    private String dProdtype;
    /**
     * The name column is a separate field from D_PRODTYPE. Calling setDProdtype does not update
     * it, so a caller that changes the code must set the matching name too. The subtype and use
     * type pairs work the same way.
     */
    @Column(name = "D_PRODTYPENAME")
    private String dProdtypename;
    @Column(name = "D_SUBTYPE")
    private String dSubtype;
    @Column(name = "D_SUBTYPENAME")
    private String dSubtypename;
    @Column(name = "D_ORDERPRODTYPE")
    private String dOrderprodtype;
    @Column(name = "D_MINUNIT")
    private String dMinunit;
    /**
     * PRODNUM, PROD_BRAND, PROD_BRAND_NAME, CREATOR_ID and MODIFYTIME carry no D_ prefix in the
     * table. Their fields and accessors also drop the d, as in getProdnum and getCreatorId.
     */
    @Column(name = "PRODNUM")
    private String prodnum;
    /**
     * The column is D_ORGID and the field is dOrgid, so the accessors are getDOrgid and setDOrgid.
     * These differ in case from getDOrgId in the person and organization entities, so shared code
     * cannot call one method name on all three.
     */
    @Column(name = "D_ORGID")
    private String dOrgid;

    @Column(name = "PROD_BRAND")
    private String prodBrand;

    @Column(name = "PROD_BRAND_NAME")
    private String prodBrandName;

    @Column(name = "D_ORGNAME")
    private String dOrgname;

    @Column(name = "D_SOURCESYSTEM")
    private String dSourcesystem;

    @Column(name = "CREATOR_ID")
    private String creatorId;

    @Column(name = "MODIFYTIME")
    private String modifytime;

    /**
     * The unit code and D_UNIT_NAME are independent fields, so changing one leaves the other as it
     * was.
     */
    @Column(name = "D_UNITTYPE")
    private String dUnittype;

    @Column(name = "D_UNIT_NAME")
    private String dUnitName;
    
    /**
     * The barcode is text, so leading zeros are kept exactly as stored.
     */
    @Column(name = "D_BARCODE")
    private String dBarcode;

    @Column(name = "D_USETYPE")
    private String dUsetype;

    @Column(name = "D_USETYPE_NAME")
    private String dUsetypeName;

    public void setDRowId(String dRowId) {
        this.dRowId = dRowId;
    }

    public String getDRowId() {
        return this.dRowId;
    }

    public void setDStatus(String dStatus) {
        this.dStatus = dStatus;
    }

    public String getDStatus() {
        return this.dStatus;
    }

    public void setDEasno(String dEasno) {
        this.dEasno = dEasno;
    }

    public String getDEasno() {
        return this.dEasno;
    }

    public void setDProdno(String dProdno) {
        this.dProdno = dProdno;
    }

    public String getDProdno() {
        return this.dProdno;
    }

    public void setDName(String dName) {
        this.dName = dName;
    }

    public String getDName() {
        return this.dName;
    }

    public void setDProdline(String dProdline) {
        this.dProdline = dProdline;
    }

    public String getDProdline() {
        return this.dProdline;
    }

    public void setDPrice(String dPrice) {
        this.dPrice = dPrice;
    }

    public String getDPrice() {
        return this.dPrice;
    }

    public void setDProdtype(String dProdtype) {
        this.dProdtype = dProdtype;
    }

    public String getDProdtype() {
        return this.dProdtype;
    }

    public void setDProdtypename(String dProdtypename) {
        this.dProdtypename = dProdtypename;
    }

    public String getDProdtypename() {
        return this.dProdtypename;
    }

    public void setDSubtype(String dSubtype) {
        this.dSubtype = dSubtype;
    }

    public String getDSubtype() {
        return this.dSubtype;
    }

    public void setDSubtypename(String dSubtypename) {
        this.dSubtypename = dSubtypename;
    }

    public String getDSubtypename() {
        return this.dSubtypename;
    }

    public void setDOrderprodtype(String dOrderprodtype) {
        this.dOrderprodtype = dOrderprodtype;
    }

    public String getDOrderprodtype() {
        return this.dOrderprodtype;
    }

    public void setDMinunit(String dMinunit) {
        this.dMinunit = dMinunit;
    }

    public String getDMinunit() {
        return this.dMinunit;
    }

    public void setProdnum(String prodnum) {
        this.prodnum = prodnum;
    }

    public String getProdnum() {
        return this.prodnum;
    }

    public void setDOrgid(String dOrgid) {
        this.dOrgid = dOrgid;
    }

    public String getDOrgid() {
        return this.dOrgid;
    }

    public String getProdBrand() {
        return prodBrand;
    }

    public void setProdBrand(String prodBrand) {
        this.prodBrand = prodBrand;
    }

    public String getProdBrandName() {
        return prodBrandName;
    }

    public void setProdBrandName(String prodBrandName) {
        this.prodBrandName = prodBrandName;
    }

    public String getDOrgname() {
        return dOrgname;
    }

    public void setDOrgname(String dOrgname) {
        this.dOrgname = dOrgname;
    }

    public String getDSourcesystem() {
        return dSourcesystem;
    }

    public void setDSourcesystem(String dSourcesystem) {
        this.dSourcesystem = dSourcesystem;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getModifytime() {
        return modifytime;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

	public String getDUnittype() {
		return dUnittype;
	}

	public void setDUnittype(String dUnittype) {
		this.dUnittype = dUnittype;
	}

	public String getDUnitName() {
		return dUnitName;
	}

	public void setDUnitName(String dUnitName) {
		this.dUnitName = dUnitName;
	}
	
	public String getDBarcode() {
		return dBarcode;
	}

	public void setDBarcode(String dBarcode) {
		this.dBarcode = dBarcode;
	}

	public String getDUsetype() {
		return dUsetype;
	}

	public void setDUsetype(String dUsetype) {
		this.dUsetype = dUsetype;
	}

	public String getDUsetypeName() {
		return dUsetypeName;
	}

	public void setDUsetypeName(String dUsetypeName) {
		this.dUsetypeName = dUsetypeName;
	}
}
