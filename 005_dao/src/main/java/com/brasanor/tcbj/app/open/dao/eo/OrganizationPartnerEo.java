/*
 * Empty BaseEo subclass carrying the JPA @Table name CX_ORGANIZATION_PARTNER.
 */
package com.brasanor.tcbj.app.open.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "CX_ORGANIZATION_PARTNER")
public class OrganizationPartnerEo extends BaseEo {

}
