/*
 * Loads organisations by id through OrganizationDas and converts each entity into the user-centre
 * OrganizationDto. It returns an empty list when the lookup finds nothing.
 */
package com.brasanor.tcbj.biz.service.query.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.tcbj.biz.service.query.IOrganizationExpandQueryService;
import com.brasanor.tcbj.dao.das.OrganizationDas;
import com.brasanor.tcbj.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class OrganizationExpandQueryServiceImpl implements IOrganizationExpandQueryService {

    @Resource
    private OrganizationDas organizationDas;

    @Override
    public List<OrganizationDto> queryOrgDtoByIds(List<Long> orgIds) {
        List<OrganizationEo> organizationEos = organizationDas.selectByIds(orgIds);
        if (CollectionUtils.isEmpty(organizationEos)) {
            return new ArrayList<>(0);
        }

        // DtoHelper.eo2Dto copies the shared fields. The two localised names are then set
        // explicitly from the entity's nameI1 and nameI2 getters, whose names differ from the
        // DTO's underscored setters.
        return organizationEos.stream().map(organizationEo -> {
            OrganizationDto organizationDto = new OrganizationDto();
            DtoHelper.eo2Dto(organizationEo, organizationDto);
            organizationDto.setName_i1(organizationEo.getNameI1());
            organizationDto.setName_i2(organizationEo.getNameI2());
            return organizationDto;
        }).collect(Collectors.toList());
    }
}
