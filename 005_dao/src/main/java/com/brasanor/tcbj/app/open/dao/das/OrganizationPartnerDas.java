/*
 * Looks up mapping rows for one third-party id on the master datasource through
 * OrganizationPartnerMapper and returns them as string maps. Its entity type parameter is
 * ChannelRegionViewEo.
 */
package com.brasanor.tcbj.app.open.dao.das;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.brasanor.tcbj.app.open.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.app.open.dao.eo.ChannelRegionViewEo;
import com.brasanor.tcbj.app.open.dao.mapper.OrganizationPartnerMapper;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 组织表，ORGANIZATION的校验DAS
 * @ClassName: OrganizationPartnerDas.java
 */
@Service
@DS("master")
public class OrganizationPartnerDas extends AbstractBaseDas<ChannelRegionViewEo, String> {

    @Autowired
    private OrganizationPartnerMapper organizationPartnerMapper;

    public List<Map<String, String>> selectMapping(String thirdId){
        // The thirdId goes to the mapper unchanged, with no null or empty check here.
        return organizationPartnerMapper.selectMapping(thirdId);
    }

}
