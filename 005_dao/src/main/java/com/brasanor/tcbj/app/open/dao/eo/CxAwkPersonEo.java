/*
 * Maps one row of the mp_cx_awk_person table to a plain Java object through the javax.persistence
 * @Table and @Column annotations. There is one String field per column, with a setter and a getter
 * for each. Every value is held as raw text, including dates, phone numbers and flag-like columns,
 * so nothing here parses, checks a range or enforces a format. Fields start as null and keep
 * whatever the last setter call or the loader put in them. No method reads another field, so the
 * calls can come in any order.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The table name comes only from this annotation, not from the class name. Renaming the class
 * leaves the mapping alone, but editing this string points every use of the class at a different
 * table.
 */
@Table(name = "mp_cx_awk_person")
public class CxAwkPersonEo extends BaseEo {
    /**
     * ROW_ID and MODIFYTIME are the only two columns in this class without the D_ prefix. Each
     * column name is taken from its annotation alone, so a field can be renamed freely, but the
     * annotation text must keep matching the table.
     */
    @Column(name = "ROW_ID")
    private String rowId;
    @Column(name = "D_EMPNO")
    private String dEmpno;
    @Column(name = "D_FULLNAME")
    private String dFullname;
    @Column(name = "D_ROLETYPE")
    private String dRoletype;
    @Column(name = "D_ROLETYPENAME")
    private String dRoletypename;
    @Column(name = "D_PERSONTYPE")
    private String dPersontype;
    @Column(name = "D_PERSONTYPENAME")
    private String dPersontypename;
    @Column(name = "D_IDNUMBER")
    private String dIdnumber;
    /**
     * This column, like D_DIMISSIONDATE, D_STARTDATE and D_ENDDATE, is held as a String. Comparing
     * two such values compares text: 9 stored as text sorts after 10 because '9' is greater than
     * '1'. Ordering is only right when the stored text has a fixed-width layout.
     */
    @Column(name = "D_BIRTHDATE")
    private String dBirthdate;
    @Column(name = "D_MF")
    private String dMf;
    /**
     * Unlike its neighbours, this field has no d prefix, so its accessors are getEducationalbg and
     * setEducationalbg. Any code that copies values by property name must use that spelling. The
     * column mapping to D_EDUCATIONALBG is not affected by the field name.
     */
    @Column(name = "D_EDUCATIONALBG")
    private String educationalbg;
    @Column(name = "D_HIATE")
    private String dHiate;
    @Column(name = "D_DIMISSIONDATE")
    private String dDimissiondate;
    /**
     * Phone and fax columns are Strings, so leading zeros and symbols survive as stored. A value
     * of 0123 kept as text stays "0123", where a numeric type would turn it into 123.
     */
    @Column(name = "D_PRIMARYPHONE")
    private String dPrimaryphone;
    @Column(name = "D_PHONENUMBER")
    private String dPhonenumber;
    @Column(name = "D_FAMILYPHONE")
    private String dFamilyphone;
    @Column(name = "D_EMAIL")
    private String dEmail;
    @Column(name = "D_QQ")
    private String dQq;
    @Column(name = "D_EXTPHONE")
    private String dExtphone;
    @Column(name = "D_FAXPHONE")
    private String dFaxphone;
    @Column(name = "D_ADDRESS")
    private String dAddress;
    @Column(name = "D_STARTDATE")
    private String dStartdate;
    @Column(name = "D_ENDDATE")
    private String dEnddate;
    /**
     * Partner, user and organisation identifiers are kept as bare text with no relation
     * annotation. Linking a person to those rows is therefore left entirely to the caller's
     * queries.
     */
    @Column(name = "D_PARTNER_ID")
    private String dPartnerId;
    @Column(name = "D_SOURCESYSTEM")
    private String dSourcesystem;
    @Column(name = "D_ACCOUNT")
    private String dAccount;
    @Column(name = "D_USER_ID")
    private String dUserId;
    @Column(name = "D_USER_NAME")
    private String dUserName;
    /**
     * Both admin columns accept any text, including null, with no check on the value. Code that
     * reads them must agree on its own encoding of the flag.
     */
    @Column(name = "D_ADMIN_USER")
    private String dAdminUser;
    @Column(name = "D_SUPER_ADMIN_USER")
    private String dSuperAdminUser;
    @Column(name = "D_ORG_ID")
    private String dOrgId;
    /**
     * Setting any other field does not touch this value, so a caller that wants the modification
     * time to be current must set it explicitly.
     */
    @Column(name = "MODIFYTIME")
    private String modifytime;

    /**
     * The value is stored as given, with no null check. Nothing in this class prevents two
     * instances from carrying the same row id.
     */
    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRowId() {
        return this.rowId;
    }

    /**
     * Because the accessor starts with a capital D after set/get, the JavaBeans property name
     * derived from getDEmpno is DEmpno, not the field name dEmpno. The same holds for every
     * d-prefixed field in this class. Tools that match properties to fields or keys by name see
     * the capitalised form.
     */
    public void setDEmpno(String dEmpno) {
        this.dEmpno = dEmpno;
    }

    public String getDEmpno() {
        return this.dEmpno;
    }

    public void setDFullname(String dFullname) {
        this.dFullname = dFullname;
    }

    public String getDFullname() {
        return this.dFullname;
    }

    public void setDRoletype(String dRoletype) {
        this.dRoletype = dRoletype;
    }

    public String getDRoletype() {
        return this.dRoletype;
    }

    public void setDRoletypename(String dRoletypename) {
        this.dRoletypename = dRoletypename;
    }

    public String getDRoletypename() {
        return this.dRoletypename;
    }

    public void setDPersontype(String dPersontype) {
        this.dPersontype = dPersontype;
    }

    public String getDPersontype() {
        return this.dPersontype;
    }

    public void setDPersontypename(String dPersontypename) {
        this.dPersontypename = dPersontypename;
    }

    public String getDPersontypename() {
        return this.dPersontypename;
    }

    public void setDIdnumber(String dIdnumber) {
        this.dIdnumber = dIdnumber;
    }

    public String getDIdnumber() {
        return this.dIdnumber;
    }

    public void setDBirthdate(String dBirthdate) {
        this.dBirthdate = dBirthdate;
    }

    public String getDBirthdate() {
        return this.dBirthdate;
    }

    public void setDMf(String dMf) {
        this.dMf = dMf;
    }

    public String getDMf() {
        return this.dMf;
    }

    public void setEducationalbg(String educationalbg) {
        this.educationalbg = educationalbg;
    }

    public String getEducationalbg() {
        return this.educationalbg;
    }

    public void setDHiate(String dHiate) {
        this.dHiate = dHiate;
    }

    public String getDHiate() {
        return this.dHiate;
    }

    public void setDDimissiondate(String dDimissiondate) {
        this.dDimissiondate = dDimissiondate;
    }

    public String getDDimissiondate() {
        return this.dDimissiondate;
    }

    public void setDPrimaryphone(String dPrimaryphone) {
        this.dPrimaryphone = dPrimaryphone;
    }

    public String getDPrimaryphone() {
        return this.dPrimaryphone;
    }

    public void setDPhonenumber(String dPhonenumber) {
        this.dPhonenumber = dPhonenumber;
    }

    public String getDPhonenumber() {
        return this.dPhonenumber;
    }

    public void setDFamilyphone(String dFamilyphone) {
        this.dFamilyphone = dFamilyphone;
    }

    public String getDFamilyphone() {
        return this.dFamilyphone;
    }

    public void setDEmail(String dEmail) {
        this.dEmail = dEmail;
    }

    public String getDEmail() {
        return this.dEmail;
    }

    public void setDQq(String dQq) {
        this.dQq = dQq;
    }

    public String getDQq() {
        return this.dQq;
    }

    public void setDExtphone(String dExtphone) {
        this.dExtphone = dExtphone;
    }

    public String getDExtphone() {
        return this.dExtphone;
    }

    public void setDFaxphone(String dFaxphone) {
        this.dFaxphone = dFaxphone;
    }

    public String getDFaxphone() {
        return this.dFaxphone;
    }

    public void setDAddress(String dAddress) {
        this.dAddress = dAddress;
    }

    public String getDAddress() {
        return this.dAddress;
    }

    public void setDStartdate(String dStartdate) {
        this.dStartdate = dStartdate;
    }

    public String getDStartdate() {
        return this.dStartdate;
    }

    public void setDEnddate(String dEnddate) {
        this.dEnddate = dEnddate;
    }

    public String getDEnddate() {
        return this.dEnddate;
    }

    public void setDPartnerId(String dPartnerId) {
        this.dPartnerId = dPartnerId;
    }

    public String getDPartnerId() {
        return this.dPartnerId;
    }

    public void setDSourcesystem(String dSourcesystem) {
        this.dSourcesystem = dSourcesystem;
    }

    public String getDSourcesystem() {
        return this.dSourcesystem;
    }

    public void setDAccount(String dAccount) {
        this.dAccount = dAccount;
    }

    public String getDAccount() {
        return this.dAccount;
    }

    public void setDUserId(String dUserId) {
        this.dUserId = dUserId;
    }

    public String getDUserId() {
        return this.dUserId;
    }

    public void setDUserName(String dUserName) {
        this.dUserName = dUserName;
    }

    public String getDUserName() {
        return this.dUserName;
    }

    public void setDAdminUser(String dAdminUser) {
        this.dAdminUser = dAdminUser;
    }

    public String getDAdminUser() {
        return this.dAdminUser;
    }

    public void setDSuperAdminUser(String dSuperAdminUser) {
        this.dSuperAdminUser = dSuperAdminUser;
    }

    public String getDSuperAdminUser() {
        return this.dSuperAdminUser;
    }

    public void setDOrgId(String dOrgId) {
        this.dOrgId = dOrgId;
    }

    public String getDOrgId() {
        return this.dOrgId;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public String getModifytime() {
        return this.modifytime;
    }
}
