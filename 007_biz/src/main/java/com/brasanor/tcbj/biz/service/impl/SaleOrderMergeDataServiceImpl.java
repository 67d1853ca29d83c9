/*
 * Builds, stores and queries merged sale-order records. buildSaleOrderMergeData loads unmerged
 * orders of the listed types and groups them by tag, platform order and physical warehouse, then
 * by consignment number. It passes one record per consignment to addBatch. addBatch skips any
 * record whose sale orders already sit in a stored merge; for the rest it inserts the merge row
 * and one detail row per sale order, then sends an MQ message with the merge number. The other
 * methods update a record by id and run filtered page or list queries.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataDto;
import com.brasanor.tcbj.api.dto.SaleOrderMergeDataMonitorDto;
import com.brasanor.tcbj.biz.service.ISaleOrderMergeDataService;
import com.brasanor.tcbj.biz.utils.NoGreateUtil;
import com.brasanor.tcbj.dao.das.SaleOrderMergeDataDas;
import com.brasanor.tcbj.dao.das.SaleOrderMergeDataDetailDas;
import com.brasanor.tcbj.dao.eo.SaleOrderMergeDataDetailEo;
import com.brasanor.tcbj.dao.eo.SaleOrderMergeDataEo;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SaleOrderMergeDataServiceImpl implements ISaleOrderMergeDataService {

    private static final Logger logger = LoggerFactory.getLogger(SaleOrderMergeDataServiceImpl.class);

    /**
     * 单据类型集合
     */
    private final List<String> saleOrderTypeList = Lists.newArrayList(
            SaleOrderTypeEnum.AGENCY_ORDER.getType(), SaleOrderTypeEnum.PRE_SALE_ORDER.getType(),
            SaleOrderTypeEnum.INTERNAL_DISTRIBUTION.getType(), SaleOrderTypeEnum.SECONDARY_DISTRIBUTION.getType(),
            SaleOrderTypeEnum.INTEGRAL_ORDER.getType(), SaleOrderTypeEnum.REPLENISHMENT_ORDER.getType(),
            SaleOrderTypeEnum.CUSTOMER_REFUNDING_ORDER.getType(), SaleOrderTypeEnum.COMPENSATION_ORDER.getType(),
            SaleOrderTypeEnum.QUALITY_REFUNDING_ORDER.getType(), SaleOrderTypeEnum.REPLENISH_ORDER.getType(),
            SaleOrderTypeEnum.OTHER_OUT_STOCK.getType()
    );

    @Resource
    private SaleOrderMergeDataDas saleOrderMergeDataDas;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private SaleOrderMergeDataDetailDas saleOrderMergeDataDetailDas;

    @Resource
    private NoGreateUtil noGreateUtil;

    @Override
    public void addBatch(List<SaleOrderMergeDataDto> dtoList) {
        logger.info("销售单合单数据接口批量新增：{}", JSON.toJSONString(dtoList));

        List<SaleOrderMergeDataEo> eoList = BeanUtil.copyToList(dtoList, SaleOrderMergeDataEo.class);
        for (SaleOrderMergeDataEo dataEo : eoList) {
            // 再确认一次单子是否存在，同销售单号不重复新增
            List<String> saleOrderList = Arrays.asList(dataEo.getSaleOrder().split(","));
            boolean ifHav = false;
            for (String saleOrder : saleOrderList) {
                // LIKE is a substring match, so "SO1" would also hit a row holding "SO10". The
                // next line splits each hit and checks for an exact entry, so only a true match
                // counts.
                List<SaleOrderMergeDataEo> dataEoList = saleOrderMergeDataDas.filter().like("sale_order", saleOrder).list();
                if (dataEoList.stream().anyMatch(eo -> Arrays.asList(eo.getSaleOrder().split(",")).contains(saleOrder))) {
                    ifHav = true;
                    break;
                }
            }
            // If any one of the record's sale orders already belongs to a stored merge, the whole
            // record is skipped: no row, no details and no message.
            if(ifHav) {
                logger.info("销售单已经存在："+saleOrderList.toString());
                continue;
            }
            // The insert comes before the detail rows, which copy dataEo's id and merge number as
            // their link to this row.
            saleOrderMergeDataDas.insert(dataEo);

            // Each split sale order gets its own detail row. For example, "S1,S2" yields two rows
            // that share mergeId and mergeOrder.
            List<SaleOrderMergeDataDetailEo> dataDetailEoList = saleOrderList.stream().map(saleOrder -> {
                SaleOrderMergeDataDetailEo detailEo = new SaleOrderMergeDataDetailEo();
                detailEo.setMergeId(dataEo.getId());
                detailEo.setMergeOrder(dataEo.getMergeOrder());
                detailEo.setSaleOrder(saleOrder);
                return detailEo;
            }).collect(Collectors.toList());
            saleOrderMergeDataDetailDas.insertBatch(dataDetailEoList);

            // One message is sent for each record that was inserted, after its rows are written.
            sendPushJXC(dataEo.getMergeOrder(), dataEo.getPlatformOrder(), dataEo.getSaleOrder());
        }
    }

    /**
     * Only the merge number goes into the payload; platformOrder and saleOrder are just logged.
     * The topic and tag are fixed.
     */
    private void sendPushJXC(String mergeOrder, String platformOrder, String saleOrder) {
        MessageVo messageVo = new MessageVo();
        messageVo.setData(mergeOrder);
        logger.info("发送推送进销存MQ：{}，{}，{}", mergeOrder, platformOrder, saleOrder);
        commonsMqService.sendSingleMessage("SINGLE_TOPIC", "MERGE_PUSH_JXC_TAG", messageVo);
    }

    @Override
    public void buildSaleOrderMergeData(SaleOrderMergeDataDto dto) {
        logger.info("构建销售单合单数据：{}", JSON.toJSONString(dto));
        // The tag code and the order type list are set here and overwrite any values the caller
        // passed in.
        dto.setTagCode("YPH");
        dto.setSaleOrderTypeList(saleOrderTypeList);
        List<SaleOrderMergeDataDto> saleOrderMergeDataDtoList = saleOrderMergeDataDas.queryNotMergeOrder(dto);
        // There is no return here. An empty list groups into an empty map, and the method then
        // stops at the empty resultList check.
        if(CollectionUtil.isEmpty(saleOrderMergeDataDtoList)) {
            logger.info("无单据需处理");
        }

        // 先根据ifTag、platformOrder、physicsWarehouseCode 进行分组
        Map<String, List<SaleOrderMergeDataDto>> dataDtoMap = saleOrderMergeDataDtoList.stream().collect(
                Collectors.groupingBy(g -> g.getIfTag() + "_" + g.getPlatformOrder() + "_" + g.getPhysicsWarehouseCode()));

        List<SaleOrderMergeDataDto> resultList = new ArrayList<>();
        // 遍历key
        for (Map.Entry<String, List<SaleOrderMergeDataDto>> entry : dataDtoMap.entrySet()) {
            logger.info("遍历key：{}", entry.getKey());
            List<SaleOrderMergeDataDto> value = entry.getValue();
            SaleOrderMergeDataDto firstData = value.get(0);
            // The whole group is dropped if any member lacks a consignment number. This also keeps
            // null keys out of the consignment-number grouping below, since Collectors.groupingBy
            // throws on a null key.
            List<String> isBlankConsignmentNo = value.stream().map(SaleOrderMergeDataDto::getConsignmentNo).filter(StringUtils::isBlank).collect(Collectors.toList());
            if(CollectionUtil.isNotEmpty(isBlankConsignmentNo)) {
                logger.info("托运单为空，不生成");
                continue;
            }
            // Likewise, the whole group is dropped if any member has a blank physical warehouse.
            List<String> isBlankPhysicsWarehouseCode = value.stream().map(SaleOrderMergeDataDto::getPhysicsWarehouseCode).filter(StringUtils::isBlank).collect(Collectors.toList());
            if(CollectionUtil.isNotEmpty(isBlankPhysicsWarehouseCode)) {
                logger.info("物理仓为空，不生成");
                continue;
            }

            Map<String, List<SaleOrderMergeDataDto>> consignmentNoGroupMap = value.stream()
                    .collect(Collectors.groupingBy(SaleOrderMergeDataDto::getConsignmentNo));
            // Each consignment number in a group becomes one merge. The subgroup's first dto
            // carries the result and keeps its own other fields. Its saleOrder is replaced by all
            // members joined: orders S1 and S2 under consignment C1 become one dto with saleOrder
            // "S1,S2" and a fresh merge number.
            consignmentNoGroupMap.forEach((k, v) -> {
                SaleOrderMergeDataDto dto1 = v.get(0);
                // A number is generated for every subgroup, even when addBatch later skips it as a
                // duplicate.
                String mergeOrder = noGreateUtil.generateSaleOrderMergeNo();
                logger.info("生产合单号：{}", mergeOrder);
                dto1.setMergeOrder(mergeOrder);
                dto1.setSaleOrder(v.stream().map(SaleOrderMergeDataDto::getSaleOrder).collect(Collectors.joining(",")));
                resultList.add(dto1);
            });
        }

        if(CollectionUtil.isEmpty(resultList)) {
            logger.info("无符合合并的单据");
            return;
        }

        // addBatch still re-checks each merged sale order against stored rows before inserting.
        addBatch(resultList);
    }

    @Override
    public void updateSaleOrderMergeData(SaleOrderMergeDataDto dto) {
        logger.info("更新销售单合单数据：{}", JSON.toJSONString(dto));
        SaleOrderMergeDataEo saleOrderMergeDataEo = saleOrderMergeDataDas.selectByPrimaryKey(dto.getId());
        // Stops the update when no row exists for the given id, before any copy is made.
        AssertUtil.isFalse(ObjectUtil.isEmpty(saleOrderMergeDataEo), "找不到数据更新");

        // The dto's properties are copied onto the loaded entity, except the named ones, and
        // updateSelective then writes the row back.
        BeanUtil.copyProperties(dto, saleOrderMergeDataEo, "id", "create_time", "create_person");
        saleOrderMergeDataDas.updateSelective(saleOrderMergeDataEo);
    }

    @Override
    public PageInfo<SaleOrderMergeDataDto> queryPage(SaleOrderMergeDataDto dto) {
        logger.info("分页查询销售单合单数据：{}", JSON.toJSONString(dto));
        // Each condition is added only when its dto field is set. sale_order uses LIKE, so a
        // single number finds merges that contain it, and both ends of the create-time range are
        // inclusive.
        PageInfo<SaleOrderMergeDataEo> eoPageInfo = saleOrderMergeDataDas.filter()
                .eq(ObjectUtil.isNotEmpty(dto.getId()), "id", dto.getId())
                .eq(StringUtils.isNotBlank(dto.getPlatformOrder()), "platform_order", dto.getPlatformOrder())
                .eq(StringUtils.isNotBlank(dto.getMergeOrder()), "merge_order", dto.getMergeOrder())
                .like(StringUtils.isNotBlank(dto.getSaleOrder()), "sale_order", dto.getSaleOrder())
                .eq(StringUtils.isNotBlank(dto.getConsignmentNo()), "consignment_no", dto.getConsignmentNo())
                .ge(ObjectUtil.isNotEmpty(dto.getCreateTimeStart()), "create_time", dto.getCreateTimeStart())
                .le(ObjectUtil.isNotEmpty(dto.getCreateTimeEnd()), "create_time", dto.getCreateTimeEnd())
                .page(dto.getPageNum(), dto.getPageSize());

        PageInfo<SaleOrderMergeDataDto> dtoPageInfo = new PageInfo<>();
        // The page metadata is copied, but not the list, which is converted separately below
        // because its element type differs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<SaleOrderMergeDataDto> saleOrderMergeDataDtoList = BeanUtil.copyToList(eoPageInfo.getList(), SaleOrderMergeDataDto.class);
        dtoPageInfo.setList(saleOrderMergeDataDtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<SaleOrderMergeDataMonitorDto> queryMonitorPageInfo(SaleOrderMergeDataMonitorDto dto) {
        logger.info("查询销售合并推送监控数据：{}", JSON.toJSONString(dto));

        // The monitor query is limited to the same order types as merge building.
        dto.setOrderTypes(saleOrderTypeList);
        return saleOrderMergeDataDas.queryMonitorList(dto);
    }

    @Override
    public List<SaleOrderMergeDataDto> querySaleOrderMergeDataList(SaleOrderMergeDataDto dto) {
        logger.info("列表查询销售单合单数据：{}", JSON.toJSONString(dto));
        // Each condition is added only when its field is set, so a platform order list and a
        // single platform order can be given together.
        List<SaleOrderMergeDataEo> eoList = saleOrderMergeDataDas.filter()
                .in(CollectionUtil.isNotEmpty(dto.getPlatformOrderList()), "platform_order", dto.getPlatformOrderList())
                .eq(StringUtils.isNotBlank(dto.getPlatformOrder()), "platform_order", dto.getPlatformOrder())
                .eq(StringUtils.isNotBlank(dto.getMergeOrder()), "merge_order", dto.getMergeOrder())
                .list();
        return BeanUtil.copyToList(eoList, SaleOrderMergeDataDto.class);
    }
}
