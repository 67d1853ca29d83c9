/*
 * Builds the sales-transfer report and the data for printing shipping orders. queryByPage first
 * normalizes the request in buildParam and maps order numbers to transfer order numbers. It then
 * pages through the DAS, enriches rows with linked transfer orders in setSaleAllotTransferInfo,
 * and derives display strings and a disposition status. queryPrintShippingOrderData loads header
 * rows, fills warehouse delivery contacts, attaches normalized detail lines and merges rows that
 * share a platform order number and shipping code; when printFinancialDataFlag is set,
 * buildFinancialData appends amount copies. The shared date formatter is synchronized on at each
 * use, and a cache counter backs shipping-code sequences.
 */
package com.brasanor.tcbj.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.constant.enums.DatePattern;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.tcbj.api.dto.constant.enums.ChannelEnum;
import com.brasanor.tcbj.api.dto.request.SaleTransferReportReqDto;
import com.brasanor.tcbj.api.dto.response.SaleTransferReportRespDto;
import com.brasanor.tcbj.api.dto.response.ShippingOrderTemplateDetailDto;
import com.brasanor.tcbj.api.dto.response.ShippingOrderTemplateDto;
import com.brasanor.tcbj.biz.enums.SaleTransferTypeEnum;
import com.brasanor.tcbj.biz.service.ISaleTransferReportService;
import com.brasanor.tcbj.dao.das.SaleTransferOrderDas;
import com.brasanor.tcbj.dao.eo.CsTransferOrderEo;
import com.brasanor.tcbj.dao.mapper.CsTransferOrderMapper;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.trade.api.constant.AllotTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SecondSaleOrderStatusEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 销售调拨报表
 */
@Service
public class SaleTransferReportServiceImpl implements ISaleTransferReportService {
    private static final Logger logger = LoggerFactory.getLogger(SaleTransferReportServiceImpl.class);

    @SuppressWarnings("unused")
	private final static String bizDate = "2024-01-01";

    /**
     * Printed by buildSymbol for a flag equal to "1"; NO_SYMBOL is printed for any other value,
     * including null or blank.
     */
    private final static String YES_SYMBOL = "√";

    private final static String NO_SYMBOL = "×";

    /**
     * SimpleDateFormat is not thread-safe, so each use in this class synchronizes on this single
     * instance.
     */
    private final static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Resource
    private SaleTransferOrderDas saleTransferOrderDas;
    @Resource
    private CsTransferOrderMapper transferOrderMapper;
    @Autowired
    ICacheService cacheService;

    /**
     * Gates buildFinancialData in queryPrintShippingOrderData; as a primitive field it starts out
     * false.
     */
    private boolean printFinancialDataFlag;


    /**
     * Allot types that make buildParam set maiyouAllotTypeFlag to "1". For rows of these types,
     * setSaleAllotTransferInfo copies warehouse and organization fields from the inventory
     * transfer order.
     */
    private final static List<String> maiyouAllotTypeList = Lists.newArrayList(AllotTypeEnum.MAIYOU_BC_ALLOT.getType(), AllotTypeEnum.MAIYOU_CC_ALLOT.getType(), AllotTypeEnum.MAIYOU_CC_ALLOT_OUT.getType());


    /**
     * Returns one report page, with each row's status and type codes turned into descriptions and
     * its disposition status derived from the transfer data.
     */
    @Override
    public PageInfo<SaleTransferReportRespDto> queryByPage(SaleTransferReportReqDto reqDto) {
        logger.info("销售调拨报表分页查询：{}", com.alibaba.fastjson.JSON.toJSONString(reqDto));
        buildParam(reqDto);
        // Rows of the allot types only ever get disposition "0" or "2" below, so a filter on
        // partial disposition "1" cannot match and an empty page is returned without querying.
        if (Objects.equals(reqDto.getMaiyouAllotTypeFlag(), "1") && Objects.equals(reqDto.getDisposeStatus(), "1")) {
            return new PageInfo<>();
        }
        // The DAS resolves the given order numbers to transfer order numbers. A single match goes
        // back into orderNo, while several replace orderNos and clear orderNo so that the page
        // query filters by the list. With no match the request is left as it was.
        if (StringUtils.isNotEmpty(reqDto.getOrderNo()) || CollectionUtil.isNotEmpty(reqDto.getOrderNos())) {
            List<String> transferOrderNos = saleTransferOrderDas.queryTransferOrders(reqDto);
            logger.info("transferOrderNos,传参:{}", com.alibaba.fastjson.JSON.toJSONString(transferOrderNos));
            if (CollectionUtil.isNotEmpty(transferOrderNos)) {
                if (transferOrderNos.size() == 1) {
                    reqDto.setOrderNo(transferOrderNos.get(0));
                } else {
                    reqDto.setOrderNos(transferOrderNos);
                    reqDto.setOrderNo(null);
                }
            }
        }
        // Enrichment must run before the loop below, because it can overwrite transferOrderStatus,
        // which the allot-type disposition reads.
        PageInfo<SaleTransferReportRespDto> saleTransferReportRespDtoPageInfo = saleTransferOrderDas.queryPage(reqDto);
        //设置关联的调拨主单信息
        setSaleAllotTransferInfo(saleTransferReportRespDtoPageInfo);

        if (CollectionUtil.isNotEmpty(saleTransferReportRespDtoPageInfo.getList())) {
            saleTransferReportRespDtoPageInfo.getList().forEach(dto -> {
                if (StringUtils.isNotBlank(dto.getOrderStatus())) {
                    dto.setOrderStatusStr(SaleOrderStatusEnum.forCode(dto.getOrderStatus()).getDesc());
                }
                if (StringUtils.isNotBlank(dto.getSecondOrderStatus())) {
                    dto.setSecondOrderStatusStr(SecondSaleOrderStatusEnum.forCode(dto.getSecondOrderStatus()).getDesc());
                }
                if (StringUtils.isNotBlank(dto.getOrderType())) {
                    dto.setOrderTypeStr(SaleOrderTypeEnum.enumOf(dto.getOrderType()).getDesc());
                }
                if (StringUtils.isNotBlank(dto.getTransferType())) {
                    dto.setTransferTypeStr(SaleTransferTypeEnum.enumOf(dto.getTransferType()));
                }
                if (StringUtils.isNotBlank(dto.getTotalVolumeWeight())) {
                    // The value is expected as "volume-weight", for example "1.5-20" gives volume
                    // "1.5" and weight "20"; a value with no hyphen cannot fill split[1].
                    String[] split = dto.getTotalVolumeWeight().split("-");
                    dto.setTotalVolume(split[0]);
                    dto.setTotalWeight(split[1]);
                }

                // Allot-type rows are judged only by the transfer order status: "finish" means
                // fully transferred and anything else means not transferred.
                if (Objects.equals(reqDto.getMaiyouAllotTypeFlag(), "1")) {
                    if (Objects.equals(dto.getTransferOrderStatus(), "finish")) {
                        dto.setDisposeStatus("2");
                        dto.setDisposeStatusStr("全部调拨");
                    } else {
                        dto.setDisposeStatus("0");
                        dto.setDisposeStatusStr("未调拨");
                    }
                } else {
                    // Other rows compare quantities; with a lack quantity of 5, a transfer
                    // quantity of 0 gives "0", 3 gives "1", and 5 or more gives "2". Both
                    // quantities must be non-null.
                    if (dto.getTransferQuantity().compareTo(BigDecimal.ZERO) == 0) {
                        //未调拨
                        dto.setDisposeStatus("0");
                        dto.setDisposeStatusStr("未调拨");
                    } else if (dto.getTransferQuantity().compareTo(dto.getOrderLackQuantity()) < 0) {
                        //部分调拨
                        dto.setDisposeStatus("1");
                        dto.setDisposeStatusStr("部分调拨");
                    } else {
                        //全部调拨
                        dto.setDisposeStatus("2");
                        dto.setDisposeStatusStr("全部调拨");
                    }
                }
                // Left null when the row has no create time; otherwise formatted with the shared
                // date-time pattern.
                dto.setCreateTimeStr(ObjectUtil.isNotEmpty(dto.getCreateTime()) ? DateUtil.format(dto.getCreateTime(), DatePattern.DATETIME_PATTERN.getPattern()) : null);
            });
        }
        return saleTransferReportRespDtoPageInfo;
    }


    /**
     * Fills the page rows in place with data from the linked sale transfer orders and the
     * inventory transfer orders, both looked up by each row's transferOrderNos value.
     */
    private void setSaleAllotTransferInfo(PageInfo<SaleTransferReportRespDto> pageInfo) {
        if (CollectionUtil.isEmpty(pageInfo.getList())) {
            return;
        }
        // Only rows whose transfer type is one of the AllotTypeEnum types or one of the added sale
        // transfer codes are looked up; all other rows stay unchanged.
        Set<String> todoTypeSet = Arrays.stream(AllotTypeEnum.values()).map(AllotTypeEnum::getType).collect(Collectors.toSet());
        todoTypeSet.add(SaleTransferTypeEnum.SALE.getCode());
        todoTypeSet.add(SaleTransferTypeEnum.MAIYOU_CC_ALLOT_OUT.getCode());
        todoTypeSet.add(SaleTransferTypeEnum.MAIYOU_CC_ALLOT_OUT.getCode());
        todoTypeSet.add(SaleTransferTypeEnum.MAIYOU_BC_ALLOT.getCode());

        // Each row contributes its own transferOrderNos value, which serves as the key in both
        // maps below, so duplicates in this list are possible and harmless for the IN query.
        List<String> transferOrderNos = pageInfo
                .getList()
                .stream()
                .filter(f -> StringUtils.isNotBlank(f.getTransferType()) && todoTypeSet.contains(f.getTransferType()))
                .map(SaleTransferReportRespDto::getTransferOrderNos)
                .collect(Collectors.toList());
        if (CollectionUtil.isEmpty(transferOrderNos)) {
            return;
        }
        logger.info("获取销售调拨信息：{}", com.alibaba.fastjson.JSON.toJSONString(transferOrderNos));
        List<SaleTransferReportRespDto> list = saleTransferOrderDas.queryTransferOrderList(transferOrderNos);
        if (CollectionUtil.isEmpty(list)) {
            return;
        }

        // Inventory transfer orders matching the same numbers are keyed by transfer order number;
        // when a number occurs twice, the later record wins.
        List<CsTransferOrderEo> csTransferOrderEos = transferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                .in(CsTransferOrderEo::getTransferOrderNo, transferOrderNos));
        Map<String, CsTransferOrderEo> inventorytransferOrderMap = Optional.ofNullable(csTransferOrderEos).orElse(new ArrayList<>())
                .stream().collect(Collectors.toMap(CsTransferOrderEo::getTransferOrderNo,
                        e -> e,
                        (first, second) -> second));


        // When two sale transfer records share a number, the later one is kept.
        Map<String, SaleTransferReportRespDto> map = list.stream().collect(Collectors.toMap(
                SaleTransferReportRespDto::getTransferOrderNos,
                e -> e,
                (first, second) -> second));
        pageInfo.getList().forEach(e -> {
            // For SALE rows, the center transfer order, the out physical warehouse and the
            // sub-transfer status are copied. The center order's in-warehouse is copied only when
            // a center order number exists.
            if (StringUtils.isNotBlank(e.getTransferType()) && e.getTransferType().equals("SALE") && ObjectUtil.isNotEmpty(map.get(e.getTransferOrderNos()))) {
                SaleTransferReportRespDto saleTransferReportRespDto = map.get(e.getTransferOrderNos());
                e.setCenterTransferOrderNo(saleTransferReportRespDto.getCenterTransferOrderNo());
                e.setCenterTransferOrderStatus(saleTransferReportRespDto.getCenterTransferOrderStatus());
                e.setOutPhysicsWarehouseName(saleTransferReportRespDto.getOutPhysicsWarehouseName());
                e.setOutPhysicsWarehouseCode(saleTransferReportRespDto.getOutPhysicsWarehouseCode());
                //子调拨单状态
                e.setTransferOrderStatus(saleTransferReportRespDto.getTransferOrderStatus());

                if (StringUtils.isNotBlank(saleTransferReportRespDto.getCenterTransferOrderNo())) {
                    e.setCenterTransferInPhysicsWarehouseCode(saleTransferReportRespDto.getCenterTransferInPhysicsWarehouseCode());
                    e.setCenterTransferInPhysicsWarehouseName(saleTransferReportRespDto.getCenterTransferInPhysicsWarehouseName());
                }
            }

            // Allot-type rows are handled when either map has a record. The empty default DTO
            // makes the center check below fail when only the inventory record matched.
            if (StringUtils.isNotBlank(e.getTransferType())
                    && (ObjectUtil.isNotEmpty(map.get(e.getTransferOrderNos()))
                    || ObjectUtil.isNotEmpty(inventorytransferOrderMap.get(e.getTransferOrderNos())))
                    && maiyouAllotTypeList.contains(e.getTransferType())) {

                SaleTransferReportRespDto saleTransferReportRespDto = map.getOrDefault(e.getTransferOrderNos(), new SaleTransferReportRespDto());
                CsTransferOrderEo transferOrderEo = inventorytransferOrderMap.get(e.getTransferOrderNos());

                // When a center order exists, the row and the center order swap roles. The row's
                // transferOrderNos and status become the center order's, and the center fields
                // take the sale transfer record's own number and status. The center in-warehouse
                // is taken from the inventory record.
                if (StringUtils.isNotBlank(saleTransferReportRespDto.getCenterTransferOrderNo())) {
                    e.setCenterTransferOrderNo(saleTransferReportRespDto.getTransferOrderNos());
                    e.setCenterTransferOrderStatus(saleTransferReportRespDto.getTransferOrderStatus());
                    e.setTransferOrderNos(saleTransferReportRespDto.getCenterTransferOrderNo());
                    e.setTransferOrderStatus(saleTransferReportRespDto.getCenterTransferOrderStatus());
                    e.setCenterTransferInPhysicsWarehouseCode(transferOrderEo.getInPhysicsWarehouseCode());
                    e.setCenterTransferInPhysicsWarehouseName(transferOrderEo.getInPhysicsWarehouseName());
                } else {
                    // Without a center order, the status comes from the inventory transfer order.
                    // This branch and the copying below read transferOrderEo directly, so they
                    // rely on a matching inventory record.
                    e.setTransferOrderStatus(transferOrderEo.getOrderStatus());
                }

                e.setOutLogicWarehouseCode(transferOrderEo.getOutLogicWarehouseCode());
                e.setOutLogicWarehouseName(transferOrderEo.getOutLogicWarehouseName());
                e.setInLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
                e.setInLogicWarehouseName(transferOrderEo.getInLogicWarehouseName());
                e.setOutPhysicsWarehouseName(transferOrderEo.getOutPhysicsWarehouseName());
                e.setOutPhysicsWarehouseCode(transferOrderEo.getOutPhysicsWarehouseCode());
                e.setInPhysicsWarehouseCode(transferOrderEo.getInPhysicsWarehouseCode());
                e.setInPhysicsWarehouseName(transferOrderEo.getInPhysicsWarehouseName());
                e.setInOrganization(transferOrderEo.getInOrganization());
                e.setInOrganizationId(transferOrderEo.getInOrganizationId());
                e.setOutOrganization(transferOrderEo.getOutOrganization());
                e.setOutOrganizationId(transferOrderEo.getOutOrganizationId());
            }
        });
    }

    /**
     * Returns shipping-copy rows (orderType 1), merged where possible and each carrying sub-batch
     * JSON per line, followed by any amount-copy rows (orderType 2).
     */
    @Override
    public List<ShippingOrderTemplateDto> queryPrintShippingOrderData(List<String> saleOrderNos) {
        logger.info("获取打印托运单信息：{}", com.alibaba.fastjson.JSON.toJSONString(saleOrderNos));
        List<ShippingOrderTemplateDto> shippingOrderTemplateDtoList = saleTransferOrderDas.queryPrintShippingOrderData(saleOrderNos);
        if (CollectionUtil.isEmpty(shippingOrderTemplateDtoList)) {
            return Lists.newArrayList();
        }
        // The sale order numbers are replaced by those that actually produced header rows, so the
        // detail query covers only existing headers.
        saleOrderNos = shippingOrderTemplateDtoList.stream().map(ShippingOrderTemplateDto::getSaleOrderNo).collect(Collectors.toList());

        //构建物理仓发货地址信息
        buildShippingOrderList(shippingOrderTemplateDtoList);


        List<ShippingOrderTemplateDto> resultList = new ArrayList<>();
        List<ShippingOrderTemplateDetailDto> shippingOrderTemplateDetailDtoList = saleTransferOrderDas.queryPrintShippingOrderDetailData(saleOrderNos);
        // Headers are added to the result only inside this branch, so when no detail lines exist
        // for any order the method returns an empty list.
        if (CollectionUtil.isNotEmpty(shippingOrderTemplateDetailDtoList)) {
            Map<String, List<ShippingOrderTemplateDetailDto>> detailGroupList = shippingOrderTemplateDetailDtoList.stream().collect(Collectors.groupingBy(ShippingOrderTemplateDetailDto::getSaleOrderNo));
            shippingOrderTemplateDtoList.forEach(dto -> {
                // The channel code is replaced by its name, and "--" is shown when no name is
                // found.
                dto.setChannel(ChannelEnum.getNameByCode(dto.getChannel()));
                if (StringUtils.isBlank(dto.getChannel())) {
                    dto.setChannel("--");
                }
                // The raw "1"/other flags are kept in zjCode and jeCode before zj and je become
                // symbols; buildFinancialData later selects rows by jeCode "1".
                dto.setZjCode(dto.getZj());
                dto.setJeCode(dto.getJe());
                dto.setZj(buildSymbol(dto.getZj()));
                dto.setJe(buildSymbol(dto.getJe()));
                // 1 marks a shipping copy; buildFinancialData marks its amount copies with 2.
                dto.setOrderType(1);
                List<ShippingOrderTemplateDetailDto> detailList = detailGroupList.getOrDefault(dto.getSaleOrderNo(), new ArrayList<>());
                if (CollectionUtil.isNotEmpty(detailList)) {
                    detailList.forEach(this::buildShippingOrderDetail);
                    // Weight and volume are truncated, not rounded, to 6 decimals and then lose
                    // trailing zeros: 0.1234567 becomes 0.123456, and 2.5000000 becomes 2.5.
                    BigDecimal totalW = detailList.stream().map(ShippingOrderTemplateDetailDto::getdWeight).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
                    //小数点精度设置为6
                    totalW = totalW.setScale(6, RoundingMode.DOWN);
                    dto.setTotalW(new BigDecimal(totalW.stripTrailingZeros().toPlainString()));

                    BigDecimal totalV = detailList.stream().map(ShippingOrderTemplateDetailDto::getdVolume).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
                    //小数点精度设置为6
                    totalV = totalV.setScale(6, RoundingMode.DOWN);
                    dto.setTotalV(new BigDecimal(totalV.stripTrailingZeros().toPlainString()));

                    // The piece count is summed without truncation; only its trailing zeros are
                    // removed.
                    BigDecimal totalN = detailList.stream().map(ShippingOrderTemplateDetailDto::getdNum).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
                    dto.setTotalN(new BigDecimal(totalN.stripTrailingZeros().toPlainString()));
                }
                //商品总重量
                dto.setTotalWeight(dto.getTotalW());
                //商品总件数
                dto.setTotalBox(new BigDecimal(dto.getTotalBox().stripTrailingZeros().toPlainString()));
                dto.setPBox(new BigDecimal(dto.getPBox().stripTrailingZeros().toPlainString()));
                //商品体积
                dto.setVolume(dto.getTotalV());

                dto.setDtoList(detailList);

                resultList.add(dto);
            });
        }
        //托运单号合并
        List<ShippingOrderTemplateDto> jointList = jointShippingOrder(resultList);
        // Runs after merging, so each remaining detail line gets one DAS query for its
        // sub-batches, keyed by the full long code and batch.
        for (ShippingOrderTemplateDto dto : jointList) {
            List<ShippingOrderTemplateDetailDto> dtoList = dto.getDtoList();
            for (ShippingOrderTemplateDetailDto detailDto : dtoList) {
                detailDto.setLotListJson(new Gson().toJson(saleTransferOrderDas.querySubBatchList(detailDto.getLongCode(), detailDto.getdBatch())));
            }
        }
        //检查金额联
        if (printFinancialDataFlag) {

            //构建金额联数据
            buildFinancialData(jointList);
        }

        logger.info("获取打印托运单信息响应：{}", com.alibaba.fastjson.JSON.toJSONString(jointList));
        return jointList;
    }

    @Override
    public List<SaleTransferReportRespDto> querySaleTransferList(SaleTransferReportReqDto reqDto) {
        // Passes the request straight to the DAS, without the normalization that buildParam
        // applies in queryByPage.
        logger.info("查询渠道单下的调拨单信息：{}", com.alibaba.fastjson.JSON.toJSONString(reqDto));
        return saleTransferOrderDas.querySaleTransferList(reqDto);
    }

    /**
     * Only the exact string "1" maps to the check mark; every other input, including null, maps to
     * the cross.
     */
    private String buildSymbol(String str) {
        if (StringUtils.isNotBlank(str) && str.equals("1")) {
            return YES_SYMBOL;
        }
        return NO_SYMBOL;
    }

    /**
     * A comma-separated orderNo such as "A,B" becomes orderNos [A, B] with orderNo cleared, while
     * a single number is left as it is. The allot-type flag is set to "1" when either the type
     * list or the single transfer type holds an allot type; it is never reset here.
     */
    private void buildParam(SaleTransferReportReqDto reqDto) {
        if (StringUtils.isNotBlank(reqDto.getOrderNo())
                && reqDto.getOrderNo().split(",").length > 1) {
            reqDto.setOrderNos(Lists.newArrayList(reqDto.getOrderNo().split(",")));
            reqDto.setOrderNo(null);
        }
        if (CollectionUtil.isNotEmpty(reqDto.getTransferTypeList())) {
            for (String s : reqDto.getTransferTypeList()) {
                if (maiyouAllotTypeList.contains(s)) {
                    reqDto.setMaiyouAllotTypeFlag("1");
                }
            }
        }
        if (maiyouAllotTypeList.contains(reqDto.getTransferType())) {
            reqDto.setMaiyouAllotTypeFlag("1");
        }
    }


    /**
     * Looks up delivery contacts by each header's out physical warehouse code. When several
     * addresses share a code, the first one is kept; headers without a match keep their own
     * values.
     */
    private void buildShippingOrderList(List<ShippingOrderTemplateDto> dtoList) {
        List<String> codes = dtoList.stream().map(ShippingOrderTemplateDto::getOutPhysicsWarehouseCode).collect(Collectors.toList());
        if (CollectionUtil.isEmpty(codes)) {
            return;
        }
        List<ShippingOrderTemplateDto> warehouseAddressList = saleTransferOrderDas.queryPhysicsWarehouseAddress(codes);
        if (CollectionUtil.isNotEmpty(warehouseAddressList)) {
            Map<String, ShippingOrderTemplateDto> maps = warehouseAddressList.stream().collect(Collectors.toMap(
                    ShippingOrderTemplateDto::getOutPhysicsWarehouseCode,
                    Function.identity(),
                    (first, second) -> first
            ));
            dtoList.forEach(dto -> {
                ShippingOrderTemplateDto map = maps.get(dto.getOutPhysicsWarehouseCode());
                if (ObjectUtil.isNotEmpty(map)) {
                    //发货联系人、联系人电话、发货地址
                    dto.setDeliveryLinkman(map.getDeliveryLinkman());
                    dto.setDeliveryPhone(map.getDeliveryPhone());
                    dto.setDeliveryAddress(map.getDeliveryAddress());
                }
            });
        }
    }

    /**
     * Normalizes one shipping detail line in place. The full item code is kept in longCode for the
     * lot lookup, and the short code replaces dCode for printing and merging.
     */
    private void buildShippingOrderDetail(ShippingOrderTemplateDetailDto dto) {
        if (StringUtils.isNotBlank(dto.getDate())) {
            // The date field holds production and expiry dates joined by "#". Both are parsed and
            // re-formatted as yyyy-MM-dd; on a parse failure the error is logged and the fields
            // that were not yet set stay as they were.
            String[] split = dto.getDate().split("#");
            try {
                synchronized (simpleDateFormat) {
                    dto.setdPro(simpleDateFormat.format(simpleDateFormat.parse(split[0])));
                    dto.setdExp(simpleDateFormat.format(simpleDateFormat.parse(split[1])));
                }
            } catch (Exception e) {
                logger.error("时间格式转换异常");
                logger.error(e.getMessage(), e);
            }
        }
        // When the production date falls before the disable date and an old approval number
        // exists, the old approval number and, if present, the old item name are printed instead.
        if (StringUtils.isNotBlank(dto.getDisableDate()) && StringUtils.isNotBlank(dto.getdPro()) && StringUtils.isNotBlank(dto.getOldApproval()) && cn.hutool.core.date.DateUtil.parse(dto.getdPro()).isBefore(cn.hutool.core.date.DateUtil.parse(dto.getDisableDate()))) {
            dto.setdApproval(dto.getOldApproval());
            if (StringUtils.isNotBlank(dto.getOldItemName())) {
                dto.setdName(dto.getOldItemName());
            }
        }
        // Only "1" prints the Chinese "yes" word; every other value prints "no". Merging later
        // keys on this text.
        if (StringUtils.isNotBlank(dto.getdInt()) && dto.getdInt().equals("1")) {
            dto.setdInt("是");
        } else {
            dto.setdInt("否");
        }
        dto.setLongCode(dto.getdCode());
        if (StringUtils.isNotBlank(dto.getdCode())) {
            // Keeps the text after the last dot: "a.b.c" becomes "c", and a code with no dot stays
            // whole because lastIndexOf returns -1.
            dto.setdCode(dto.getdCode().substring(dto.getdCode().lastIndexOf(".") + 1));
        }
        // Box text defaults to "0". With a positive box size, a quantity of 25 and a box size of
        // 12 give 2 whole boxes (2.08 truncated) and a remainder of 1, so the text is "2箱1"
        // followed by the unit.
        dto.setdBNum(BigDecimal.ZERO.toPlainString());
        if (ObjectUtil.isNotEmpty(dto.getBigBox()) && dto.getBigBox().compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal boxes = dto.getdNum().divide(dto.getBigBox(), 2, RoundingMode.DOWN);
            BigDecimal remain = dto.getdNum().remainder(dto.getBigBox());
            StringBuffer dBNumStr = new StringBuffer();
            dBNumStr.append(boxes.intValue()).append("箱");
            dBNumStr.append(remain.intValue()).append(dto.getdUnit());
            dto.setdBNum(dBNumStr.toString());
        }
        // Trailing zeros are stripped only after the box split, so the division above sees the
        // loaded quantity.
        dto.setdNum(new BigDecimal(dto.getdNum().stripTrailingZeros().toPlainString()));
    }

    /**
     * Appends one amount copy (orderType 2) to dtoList for each row whose detail query returns
     * priced lines. Because the list is modified in place, the caller's returned list gains these
     * rows.
     */
    private void buildFinancialData(List<ShippingOrderTemplateDto> dtoList) {
        logger.info("构建金额联打印单据：{}", com.alibaba.fastjson.JSON.toJSONString(dtoList));
        // Merged rows can carry several comma-joined sale order numbers, so they are joined and
        // split again to get the individual numbers for the price query.
        String saleOrderNoStr = dtoList.stream().filter(o -> StringUtils.isNotBlank(o.getJeCode()) && o.getJeCode().equals("1"))
                .map(ShippingOrderTemplateDto::getSaleOrderNo)
                .collect(Collectors.joining(","));
        if (StringUtils.isBlank(saleOrderNoStr)) {
            logger.info("无需要打印的单据");
            return;
        }
        List<String> saleOrderNos = Arrays.asList(saleOrderNoStr.split(","));
        if (CollectionUtil.isEmpty(saleOrderNos)) {
            logger.info("无需要打印的单据");
            return;
        }
        //构建打印金额联数据
        List<ShippingOrderTemplateDetailDto> financialOrderTemplateDetailDtoList = saleTransferOrderDas.queryPrintFinancialOrderDetailData(saleOrderNos);
        if (CollectionUtil.isEmpty(financialOrderTemplateDetailDtoList)) {
            return;
        }
        Map<String, List<ShippingOrderTemplateDetailDto>> detailGroupMap = financialOrderTemplateDetailDtoList.stream().collect(Collectors.groupingBy(ShippingOrderTemplateDetailDto::getSaleOrderNo));

        List<ShippingOrderTemplateDto> list = new ArrayList<>();
        dtoList.forEach(dto -> {
            List<ShippingOrderTemplateDetailDto> detailDtoList = new ArrayList<>();
            // Collects the priced lines of every sale order merged into this row; rows whose
            // orders have no priced lines produce no amount copy.
            String[] saleOrders = dto.getSaleOrderNo().split(",");
            Arrays.asList(saleOrders).forEach(s -> {
                List<ShippingOrderTemplateDetailDto> shippingOrderTemplateDetailDtos = detailGroupMap.get(s);
                if (CollectionUtil.isNotEmpty(shippingOrderTemplateDetailDtos)) {
                    detailDtoList.addAll(shippingOrderTemplateDetailDtos);
                }

            });

            if (CollectionUtil.isNotEmpty(detailDtoList)) {
                // Applies the same date, approval, code and yes/no rules as
                // buildShippingOrderDetail, plus price clean-up and lot JSON, but no box text;
                // dCode is assumed non-null here.
                detailDtoList.forEach(d -> {
                    //处理和托运单一样逻辑数据

                    if (StringUtils.isNotBlank(d.getDate())) {
                        String[] split = d.getDate().split("#");
                        try {
                            synchronized (simpleDateFormat) {
                                d.setdPro(simpleDateFormat.format(simpleDateFormat.parse(split[0])));
                                d.setdExp(simpleDateFormat.format(simpleDateFormat.parse(split[1])));
                            }
                        } catch (Exception e) {
                            logger.error("时间格式转换异常");
                            logger.error(e.getMessage(), e);
                        }
                    }
                    if (StringUtils.isNotBlank(d.getDisableDate()) && StringUtils.isNotBlank(d.getdPro()) && StringUtils.isNotBlank(d.getOldApproval()) && cn.hutool.core.date.DateUtil.parse(d.getdPro()).isBefore(cn.hutool.core.date.DateUtil.parse(d.getDisableDate()))) {
                        d.setdApproval(d.getOldApproval());
                        if (StringUtils.isNotBlank(d.getOldItemName())) {
                            d.setdName(d.getOldItemName());
                        }
                    }

                    d.setLongCode(d.getdCode());
                    d.setdCode(d.getdCode().substring(d.getdCode().lastIndexOf(".") + 1));
                    d.setdNum(new BigDecimal(d.getdNum().stripTrailingZeros().toPlainString()));
                    if (StringUtils.isNotBlank(d.getPrice())) {
                        d.setPrice(new BigDecimal(d.getPrice()).stripTrailingZeros().toPlainString());
                    }
                    if (ObjectUtil.isNotEmpty(d.getTotalPrice())) {
                        d.setTotalPrice(new BigDecimal(d.getTotalPrice().stripTrailingZeros().toPlainString()));
                    }
                    if (StringUtils.isNotBlank(d.getdInt()) && d.getdInt().equals("1")) {
                        d.setdInt("是");
                    } else {
                        d.setdInt("否");
                    }
                    d.setLotListJson(new Gson().toJson(saleTransferOrderDas.querySubBatchList(d.getLongCode(), d.getdBatch())));
                });

                ShippingOrderTemplateDto financialOrderDto = new ShippingOrderTemplateDto();
                // The copy takes the header's properties, then gets its own order type and detail
                // list.
                BeanUtils.copyProperties(dto, financialOrderDto);
                financialOrderDto.setOrderType(2);
                // The total is the sum of the line totals with trailing zeros removed: 10.50 plus
                // 4.50 prints as "15".
                BigDecimal totalP = detailDtoList.stream().map(ShippingOrderTemplateDetailDto::getTotalPrice)
                        .reduce(BigDecimal::add)
                        .orElse(BigDecimal.ZERO);
                financialOrderDto.setTotalP(totalP.stripTrailingZeros().toPlainString());
                //多个销售单号,则合并明细
                if (saleOrders.length > 1) {
                    financialOrderDto.setDtoList(jointFinancialDetail(detailDtoList));
                } else {
                    financialOrderDto.setDtoList(detailDtoList);
                }
                list.add(financialOrderDto);
            }

        });
        // The copies are added after the loop finishes, so dtoList is not modified while forEach
        // iterates over it.
        dtoList.addAll(list);
    }

    //托运单合并
    private List<ShippingOrderTemplateDto> jointShippingOrder(List<ShippingOrderTemplateDto> dtoList) {
        // Merges shipping rows that belong to the same sale transfer shipment into one row whose
        // sale order numbers are joined by commas. Volume, weight and piece counts are summed, and
        // lines for the same item are combined.
        logger.info("托运单合并：{}", com.alibaba.fastjson.JSON.toJSONString(dtoList));
        List<ShippingOrderTemplateDto> result = new ArrayList<>();
        // Only rows whose ifSaleTransfer is 1 are grouped; other rows are passed through unmerged.
        // Grouping depends on the key's Lombok-generated equals and hashCode over platform order
        // number and shipping code.
        Map<JointShippingOrderGroupKey, List<ShippingOrderTemplateDto>> jointMap = dtoList.stream().filter(f -> f.getIfSaleTransfer().intValue() == 1).collect(Collectors.groupingBy(it -> new JointShippingOrderGroupKey(it.getPlatformOrderNo(), it.getShippingCode())));
        for (List<ShippingOrderTemplateDto> value : jointMap.values()) {
            // A group with a single row passes through unchanged; a larger group is folded into
            // its first row, which is modified in place.
            if (value.size() == 1) {
                result.addAll(value);
            } else {
                ShippingOrderTemplateDto templateDto = value.get(0);
                //只有销售调拨的单据才有合并的情况
                templateDto.setSaleOrderNo(value.stream().map(ShippingOrderTemplateDto::getSaleOrderNo).collect(Collectors.joining(",")));
                BigDecimal volume = value.stream().map(ShippingOrderTemplateDto::getVolume).reduce(BigDecimal.ZERO, BigDecimal::add);
                templateDto.setVolume(new BigDecimal(volume.stripTrailingZeros().toPlainString()));
                templateDto.setTotalV(templateDto.getVolume());
                BigDecimal totalWeight = value.stream().map(ShippingOrderTemplateDto::getTotalWeight).reduce(BigDecimal.ZERO, BigDecimal::add);
                templateDto.setTotalWeight(new BigDecimal(totalWeight.stripTrailingZeros().toPlainString()));
                templateDto.setTotalW(templateDto.getTotalWeight());
                BigDecimal totalN = value.stream().map(ShippingOrderTemplateDto::getTotalN).reduce(BigDecimal.ZERO, BigDecimal::add);
                templateDto.setTotalN(new BigDecimal(totalN.stripTrailingZeros().toPlainString()));
                List<ShippingOrderTemplateDetailDto> detailList = value.stream().flatMap(f -> f.getDtoList().stream()).collect(Collectors.toList());
                // Lines are combined when the short code, the batch and the yes/no text all match;
                // the first line is kept and its quantity becomes the sum.
                Map<String, List<ShippingOrderTemplateDetailDto>> detailListMap = detailList.stream().collect(Collectors.groupingBy(g -> g.getdCode() + "_" + g.getdBatch() + "_" + g.getdInt()));
                List<ShippingOrderTemplateDetailDto> detailJointList = new ArrayList<>();
                for (List<ShippingOrderTemplateDetailDto> dValue : detailListMap.values()) {
                    if (dValue.size() == 1) {
                        detailJointList.addAll(dValue);
                    } else {
                        ShippingOrderTemplateDetailDto detailDto = dValue.get(0);
                        detailDto.setdNum(dValue.stream().map(ShippingOrderTemplateDetailDto::getdNum).reduce(BigDecimal.ZERO, BigDecimal::add));
                        detailJointList.add(detailDto);
                    }
                }
                // Merged lines are ordered by short item code; dCode must be non-null for the
                // comparator.
                detailJointList = detailJointList.stream().sorted(Comparator.comparing(ShippingOrderTemplateDetailDto::getdCode)).collect(Collectors.toList());
                templateDto.setDtoList(detailJointList);
                result.add(templateDto);
            }
        }
        // Rows that are not sale transfers follow the merged groups, so the output order differs
        // from the input order. ifSaleTransfer must be non-null on every row.
        result.addAll(dtoList.stream().filter(f -> f.getIfSaleTransfer().intValue() != 1).collect(Collectors.toList()));
        return result;
    }

    //金额联明细合并
    private List<ShippingOrderTemplateDetailDto> jointFinancialDetail(List<ShippingOrderTemplateDetailDto> detailDtoList) {
        // Combines amount lines with the same short code, batch and yes/no text, summing quantity
        // and total price; lines priced 30 for 3 units and 20 for 2 units become 5 units at 50.
        // The result is sorted by short code.
        logger.info("金额联明细合并：{}", com.alibaba.fastjson.JSON.toJSONString(detailDtoList));
        Map<String, List<ShippingOrderTemplateDetailDto>> groupList = detailDtoList.stream().collect(Collectors.groupingBy(g -> g.getdCode() + "_" + g.getdBatch() + "_" + g.getdInt()));
        List<ShippingOrderTemplateDetailDto> resultList = new ArrayList<>();
        for (List<ShippingOrderTemplateDetailDto> value : groupList.values()) {
            if (value.size() == 1) {
                resultList.addAll(value);
            } else {
                ShippingOrderTemplateDetailDto dto = value.get(0);
                BigDecimal dNum = value.stream().map(ShippingOrderTemplateDetailDto::getdNum).reduce(BigDecimal.ZERO, BigDecimal::add);
                dto.setdNum(new BigDecimal(dNum.stripTrailingZeros().toPlainString()));
                BigDecimal totalPrice = value.stream().map(ShippingOrderTemplateDetailDto::getTotalPrice).reduce(BigDecimal.ZERO, BigDecimal::add);
                dto.setTotalPrice(new BigDecimal(totalPrice.stripTrailingZeros().toPlainString()));
                resultList.add(dto);
            }
        }
        resultList = resultList.stream().sorted(Comparator.comparing(ShippingOrderTemplateDetailDto::getdCode)).collect(Collectors.toList());
        return resultList;
    }


    /**
     * 生产托运单号
     */
    private String createShippingCode(String warehouseCode) {
        // Builds a shipping code from the warehouse flag, the date as yyyyMMdd, a 7-digit
        // zero-padded counter and a trailing "P". For example, a counter value of 42 gives
        // "0000042".
        logger.info("生产合并托运单号：{}", warehouseCode);
        String flag = saleTransferOrderDas.queryPhysicsWarehouseFlag(warehouseCode);
        String date = DateUtil.format(new Date(), "yyyyMMdd");
        Date startDate = com.brasanor.cube.utils.DateUtil.parseDate("2023-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss");
        // If the clock reads earlier than the fixed start instant, the date part is pinned to that
        // start.
        if (new Date().before(startDate)) {
            date = "20230101";
        }
        StringBuilder consignmentNoBuffer = new StringBuilder();
        consignmentNoBuffer.append(flag);
        consignmentNoBuffer.append(date);

        // There is one counter per warehouse flag. The first increment sets an expiry of one day
        // plus ten seconds, so the sequence starts again at 1 after the key expires.
        String cacheKey = "SaleTransferReportServiceImpl_getConsignmentNo_" + flag;
        Long incur = cacheService.incrBy(cacheKey, 1L);
        logger.info("getConsignmentNo: redis key : {}, 自增结果: {}", cacheKey, incur);
        if (Objects.equals(incur, 1L)) {
            cacheService.expire(cacheKey, (24 * 60 * 60) + 10);
        }
        // Counters longer than 7 digits get no padding and are appended whole.
        int appendZeroSize = 7 - incur.toString().length();
        for (int i = 0; i < appendZeroSize; i++) {
            consignmentNoBuffer.append("0");
        }
        consignmentNoBuffer.append(incur);
        consignmentNoBuffer.append("P");
        logger.info(consignmentNoBuffer.toString());
        return consignmentNoBuffer.toString();
    }

    /**
     * Two keys with null in the same field compare equal, so rows lacking a platform order number
     * or shipping code still group with each other.
     */
    @Data
    @AllArgsConstructor
    static class JointShippingOrderGroupKey {
        private String platformOrderNo;
        private String shippingCode;
    }
}
