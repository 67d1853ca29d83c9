/*
 * Serves storage charge apportionment and cost detail rows through one data-access object. The
 * write methods map request DTOs onto entity objects: an insert returns the generated id, an
 * update is keyed by the id taken from the request, and a removal logically deletes each id in a
 * comma-separated list inside a single transaction. The paged query turns each optional criterion
 * into an SQL filter, sorts by creation time with the newest first, and converts the entity page
 * into a response page. Two overloads fetch rows by bill time, either for one formatted day or for
 * a half-open date range.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.tcbj.api.dto.request.StorageChargeApportionDetailReqDto;
import com.brasanor.tcbj.api.dto.response.StorageChargeApportionDetailRespDto;
import com.brasanor.tcbj.biz.service.IStorageChargeApportionDetailService;
import com.brasanor.tcbj.dao.das.StorageChargeApportionDetailDas;
import com.brasanor.tcbj.dao.eo.StorageChargeApportionDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * <p>
 * 仓储费用分摊及成本表 服务实现类
 * </p>
 */
@Service
public class StorageChargeApportionDetailServiceImpl implements IStorageChargeApportionDetailService {

    @Resource
    private StorageChargeApportionDetailDas storageChargeApportionDetailDas;

    @Override
    public Long addStorageChargeApportionDetail(StorageChargeApportionDetailReqDto addReqDto) {
        StorageChargeApportionDetailEo storageChargeApportionDetailEo  =  new StorageChargeApportionDetailEo();
        DtoHelper.dto2Eo(addReqDto,storageChargeApportionDetailEo);
        storageChargeApportionDetailDas.insert(storageChargeApportionDetailEo);
        // The id is read from the entity after the insert, so the value returned is the one the
        // data layer assigned.
        return storageChargeApportionDetailEo.getId();
    }

    @Override
    public void modifyStorageChargeApportionDetail(StorageChargeApportionDetailReqDto modifyReqDto) {
        StorageChargeApportionDetailEo storageChargeApportionDetailEo  =  new StorageChargeApportionDetailEo();
        DtoHelper.dto2Eo(modifyReqDto,storageChargeApportionDetailEo);
        // No id is set here. The row to update is found by whatever id the request DTO carries
        // into the entity.
        storageChargeApportionDetailDas.updateSelective(storageChargeApportionDetailEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStorageChargeApportionDetail(String ids, Long instanceId) {
        // The ids are split on commas and each piece is parsed with Long.valueOf. A blank or
        // non-numeric piece, as in "1,,2", throws NumberFormatException, and rollbackFor =
        // Exception then rolls back any deletions that had already run.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            storageChargeApportionDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public StorageChargeApportionDetailRespDto queryById(Long id) {
        // The entity is copied into a fresh response DTO, so a caller always gets a DTO object
        // back, not the entity.
        StorageChargeApportionDetailEo storageChargeApportionDetailEo = storageChargeApportionDetailDas.selectByPrimaryKey(id);
        StorageChargeApportionDetailRespDto storageChargeApportionDetailRespDto = new StorageChargeApportionDetailRespDto();
        DtoHelper.eo2Dto(storageChargeApportionDetailEo,storageChargeApportionDetailRespDto);
        return storageChargeApportionDetailRespDto;
    }

    @Override
    public PageInfo<StorageChargeApportionDetailRespDto> queryByPage(StorageChargeApportionDetailReqDto storageChargeApportionDetailReqDto) {

        // A missing page size becomes 10000, so an unpaged call returns up to 10000 rows. The page
        // number is passed through as given.
        if (storageChargeApportionDetailReqDto.getPageSize() == null){
            //默认查询全部
            storageChargeApportionDetailReqDto.setPageSize(10000);
        }


        StorageChargeApportionDetailEo storageChargeApportionDetailEo = new StorageChargeApportionDetailEo();

        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // Spring's ObjectUtils.isEmpty treats null and empty strings as empty, so a blank bound
        // adds no filter. Both record-month bounds are inclusive.
        if (!ObjectUtils.isEmpty(storageChargeApportionDetailReqDto.getStartRecordMonth())){
            sqlFilters.add(SqlFilter.ge("record_month", storageChargeApportionDetailReqDto.getStartRecordMonth()));
        }
        if (!ObjectUtils.isEmpty(storageChargeApportionDetailReqDto.getEndRecordMonth())){
            sqlFilters.add(SqlFilter.le("record_month", storageChargeApportionDetailReqDto.getEndRecordMonth()));
        }
        if (StringUtils.isNotBlank(storageChargeApportionDetailReqDto.getOpLongCode())){
            // Text criteria are wrapped in % on both sides, so they match any substring. For
            // example, "AB" matches "XABY".
            sqlFilters.add(SqlFilter.like("op_long_code", "%" + storageChargeApportionDetailReqDto.getOpLongCode() +"%"));
        }

        if (StringUtils.isNotBlank(storageChargeApportionDetailReqDto.getWarehouseName())){
            sqlFilters.add(SqlFilter.like("warehouse_name", "%" + storageChargeApportionDetailReqDto.getWarehouseName() +"%"));
        }
        // The IN filter is added only for a non-empty list, so an empty list means no warehouse
        // restriction rather than no rows.
        if (CollectionUtil.isNotEmpty(storageChargeApportionDetailReqDto.getWarehouseCodeList())){
            sqlFilters.add(SqlFilter.in("warehouse_code", storageChargeApportionDetailReqDto.getWarehouseCodeList()));
        }

        if (StringUtils.isNotBlank(storageChargeApportionDetailReqDto.getOpLongCode())){
            sqlFilters.add(SqlFilter.like("op_long_code", "%" + storageChargeApportionDetailReqDto.getOpLongCode() +"%"));
        }
        if (StringUtils.isNotBlank(storageChargeApportionDetailReqDto.getItemName())){
            sqlFilters.add(SqlFilter.like("item_name", "%" + storageChargeApportionDetailReqDto.getItemName() +"%"));
        }

        if (StringUtils.isNotBlank(storageChargeApportionDetailReqDto.getBatch())){
            sqlFilters.add(SqlFilter.like("batch", "%" + storageChargeApportionDetailReqDto.getBatch() +"%"));
        }

        if (StringUtils.isNotBlank(storageChargeApportionDetailReqDto.getApportionLogicWarehouseName())){
            sqlFilters.add(SqlFilter.like("apportion_logic_warehouse_name", "%" + storageChargeApportionDetailReqDto.getApportionLogicWarehouseName() +"%"));
        }
        if (StringUtils.isNotBlank(storageChargeApportionDetailReqDto.getBelongOrgName())){
            sqlFilters.add(SqlFilter.like("belong_org_name", "%" + storageChargeApportionDetailReqDto.getBelongOrgName() +"%"));
        }

        if (StringUtils.isNotBlank(storageChargeApportionDetailReqDto.getApportionOrgName())){
            sqlFilters.add(SqlFilter.like("apportion_org_name", "%" + storageChargeApportionDetailReqDto.getApportionOrgName() +"%"));
        }

        // Results are sorted by create_time descending, so the newest records come first on page
        // one.
        storageChargeApportionDetailEo.setOrderByDesc("create_time");
        storageChargeApportionDetailEo.setSqlFilters(sqlFilters);
        PageInfo<StorageChargeApportionDetailEo> eoPageInfo = storageChargeApportionDetailDas.selectPage(storageChargeApportionDetailEo, storageChargeApportionDetailReqDto.getPageNum(), storageChargeApportionDetailReqDto.getPageSize());
        PageInfo<StorageChargeApportionDetailRespDto> dtoPageInfo =  new PageInfo();
        // Only the paging metadata is copied; list and navigatepageNums are excluded. The entity
        // list is converted into response DTOs separately and then set on the page.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<StorageChargeApportionDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, StorageChargeApportionDetailRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<StorageChargeApportionDetailEo> getStorageChargeApportionDetailByBillTime(Date detailDate) {
        StorageChargeApportionDetailEo storageChargeApportionDetailEo =  new StorageChargeApportionDetailEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();

        // The date is formatted with DATE_PATTERN and compared for equality with bill_time, so
        // only rows whose bill_time equals that formatted value match.
        sqlFilters.add(SqlFilter.eq("bill_time", DateUtil.formatDate(DatePattern.DATE_PATTERN,detailDate)));
        storageChargeApportionDetailEo.setSqlFilters(sqlFilters);
        return storageChargeApportionDetailDas.select(storageChargeApportionDetailEo);
    }

    @Override
    public List<StorageChargeApportionDetailEo> getStorageChargeApportionDetailByBillTime(Date startDate, Date endDate) {
        // Both bounds are required; a null bound fails the assertion with code 0001 before any
        // query runs.
        Assert.notNull(startDate,"0001", "查询仓储分摊明细开始时间为空！！！");
        Assert.notNull(endDate,"0001", "查询仓储分摊明细结束时间为空！！！");
        StorageChargeApportionDetailEo storageChargeApportionDetailEo =  new StorageChargeApportionDetailEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The range is half-open, from startDate inclusive to endDate exclusive. For example, a
        // start of March 1 and an end of April 1 returns exactly the March rows.
        sqlFilters.add(SqlFilter.ge("bill_time", startDate));
        sqlFilters.add(SqlFilter.lt("bill_time",endDate));
        storageChargeApportionDetailEo.setSqlFilters(sqlFilters);
        return storageChargeApportionDetailDas.select(storageChargeApportionDetailEo);
    }
}
