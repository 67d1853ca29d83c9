/*
 * JPA entity for cs_contacts_info holding one contact: name, position, email, phone, tel, reserve
 * mobile and an Integer status.
 */
package com.brasanor.tcbj.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "cs_contacts_info")
public class ContactsInfoEo extends CubeBaseEo {

    @Column(name = "email")
    private String email;

    @Column(name = "link_name")
    private String linkName;

    @Column(name = "phone_num")
    private String phoneNum;

    @Column(name = "position")
    private String position;

    @Column(name = "reserve_mobile")
    private String reserveMobile;

    /**
     * A nullable Integer, so unboxing it without a null check can throw.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "tel")
    private String tel;
}
