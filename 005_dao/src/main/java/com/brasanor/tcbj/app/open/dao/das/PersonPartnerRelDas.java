/*
 * Pages person-partner relation entities for one master org unit id through
 * PersonPartnerRelMapper; the class has no @DS annotation of its own.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.PersonPartnerRelEo;
import com.brasanor.tcbj.app.open.dao.mapper.PersonPartnerRelMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PersonPartnerRelDas extends AbstractBaseDas<PersonPartnerRelEo, String> {
    @Autowired
    private PersonPartnerRelMapper personPartnerRelMapper;

    public List<PersonPartnerRelEo> personPartnerRelPage(Integer pageNum, Integer pageSize,
                                                         String masterOuId) {
        // All three arguments are forwarded unchanged, so pageNum and pageSize mean whatever the
        // mapper statement makes of them.
        return personPartnerRelMapper.personPartnerRelPage(pageNum, pageSize, masterOuId);
    }
}
