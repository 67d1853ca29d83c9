/*
 * Spring service over the generic base with the logistics settings entity, adding one lookup that
 * passes province, city and ship date to its mapper and returns the single entity the mapper
 * gives.
 */
package com.brasanor.tcbj.dao.das;

import com.brasanor.tcbj.dao.das.base.AbstractBaseDas;
import com.brasanor.tcbj.dao.eo.FinLogisticsSettingsEo;
import com.brasanor.tcbj.dao.mapper.FinLogisticsSettingsMapper;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FinLogisticsSettingsDas extends AbstractBaseDas<FinLogisticsSettingsEo, String> {
    @Resource
    private FinLogisticsSettingsMapper mapper;

    public FinLogisticsSettingsEo getBySomeType(String province,String city,Date shipDate) {
        return mapper.getBySomeType(province,city,shipDate);
    }
}
