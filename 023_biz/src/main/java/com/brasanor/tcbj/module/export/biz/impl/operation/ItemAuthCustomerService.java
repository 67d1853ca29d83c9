/*
 * Exports the item authorization customer report. The export request is copied into a rule-match
 * query, and the authorization rule service returns one page of ItemAuthCustomerRespDto. Each row
 * is then copied into an ItemAuthCustomerVo for the export. The class fills the
 * ReportExportAbstract hooks for the ITEM_AUTH_CUSTOMER export type, adding no organization
 * scoping and no per-field formatting, so rows reach the export with whatever values the property
 * copy carries.
 */
package com.brasanor.tcbj.module.export.biz.impl.operation;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.module.export.biz.abs.ReportExportAbstract;
import com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum;
import com.brasanor.tcbj.module.export.biz.dto.request.ItemAuthCustomerExportReqDto;
import com.brasanor.tcbj.module.export.biz.vo.operation.ItemAuthCustomerVo;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemAuthCustomerRespDto;
import com.brasanor.yundt.module.bitem.biz.service.IAuthItemRuleService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemAuthCustomerService extends ReportExportAbstract<ItemAuthCustomerRespDto, ItemAuthCustomerExportReqDto, ItemAuthCustomerVo> {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private IAuthItemRuleService authItemRuleService;

    @Override
    public ExportTypeEnum getExportType() {
        return ExportTypeEnum.ITEM_AUTH_CUSTOMER;
    }

    @Override
    public PageInfo<ItemAuthCustomerRespDto> queryData(ItemAuthCustomerExportReqDto itemAuthCustomerExportReqDto) {
        MatchAuthItemRuleReqDto matchAuthItemRuleReqDto = new MatchAuthItemRuleReqDto();
        // Spring copies only properties whose names and types match on both beans, so request
        // fields with no counterpart in MatchAuthItemRuleReqDto are dropped. Paging or filter
        // fields must share names to reach the query, since queryRulePageByCondition receives
        // nothing else.
        BeanUtils.copyProperties(itemAuthCustomerExportReqDto, matchAuthItemRuleReqDto);
        return RestResponseHelper.extractData(authItemRuleService.queryRulePageByCondition(matchAuthItemRuleReqDto));

    }

    @Override
    public ItemAuthCustomerExportReqDto definePrams(ItemAuthCustomerExportReqDto itemAuthCustomerExportReqDto) {
        // Returns the same request object unchanged; unlike the rebate exports, no current
        // organization id is set here.
        return itemAuthCustomerExportReqDto;
    }
    @Override
    public Gson buildGson() {
        // Date fields are serialized with the inherited DATE_PATTERN.
        return new GsonBuilder().setDateFormat(DATE_PATTERN).create();
    }

    @Override
    public List<ItemAuthCustomerVo> getExportDtoList(List<ItemAuthCustomerRespDto> exportDtoList, Class<ItemAuthCustomerVo> vo) {
        // A null or empty page yields a new empty list rather than null, so callers always get a
        // list to iterate.
        if(CollectionUtils.isEmpty(exportDtoList)) return Lists.newArrayList();
        List<ItemAuthCustomerVo> itemAuthCustomerVos = Lists.newArrayList();
        for (ItemAuthCustomerRespDto itemAuthCustomerRespDto : exportDtoList) {
            ItemAuthCustomerVo itemAuthCustomerVo = new ItemAuthCustomerVo();
            CubeBeanUtils.copyProperties(itemAuthCustomerVo, itemAuthCustomerRespDto);
            itemAuthCustomerVos.add(itemAuthCustomerVo);
        }
        return itemAuthCustomerVos;
    }
}
