/*
 * Checks whether the requested quantity of each SKU is covered by available stock, on two levels.
 * The first is logical-warehouse inventory rows. The second is the supply chain reached through
 * sharing strategies: logical warehouse to shared code, to virtual supply warehouse, to linked
 * channel warehouses. check picks checkLogic and/or checkForShare by check type, checkForEas puts
 * check behind dictionary switches, and batchCheckForShare runs the share check for items that
 * name different logical warehouses, summing their demand per stock row. Results are written back
 * onto the request's InventoryCheckItem objects, and the response flag is true only when every
 * item passes.
 */
package com.brasanor.tcbj.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.dto.request.InventoryCheckEasReqDto;
import com.brasanor.tcbj.api.dto.request.InventoryCheckItem;
import com.brasanor.tcbj.api.dto.request.InventoryCheckReqDto;
import com.brasanor.tcbj.api.dto.response.InventoryCheckRespDto;
import com.brasanor.tcbj.biz.service.IInventoryCheckService;
import com.brasanor.tcbj.dao.das.LogicInventoryDas;
import com.brasanor.tcbj.dao.eo.InventorySharedEo;
import com.brasanor.tcbj.dao.eo.InventorySharedItemEo;
import com.brasanor.tcbj.dao.eo.InventorySharedWarehouseEo;
import com.brasanor.tcbj.dao.eo.LogicInventoryEo;
import com.brasanor.tcbj.dao.eo.RelVirtualWarehouseEo;
import com.brasanor.tcbj.dao.mapper.InventorySharedItemMapper;
import com.brasanor.tcbj.dao.mapper.InventorySharedMapper;
import com.brasanor.tcbj.dao.mapper.InventorySharedWarehouseMapper;
import com.brasanor.tcbj.dao.mapper.RelVirtualWarehouseMapper;
import com.brasanor.yundt.cube.center.data.api.IPcpDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.enums.DictEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.collect.Lists;
import com.yunxi.dg.base.center.report.domain.share.IDgChannelInventoryDomain;
import com.yunxi.dg.base.center.report.domain.share.IDgChannelWarehouseDomain;
import com.yunxi.dg.base.center.report.domain.share.IDgVirtualInventoryDomain;
import com.yunxi.dg.base.center.report.domain.share.IDgVirtualWarehouseDomain;
import com.yunxi.dg.base.center.report.eo.share.DgChannelInventoryEo;
import com.yunxi.dg.base.center.report.eo.share.DgChannelWarehouseEo;
import com.yunxi.dg.base.center.report.eo.share.DgVirtualInventoryEo;
import com.yunxi.dg.base.center.report.eo.share.DgVirtualWarehouseEo;
import com.yunxi.dg.base.commons.enums.EnableDisableEnum;
import com.yunxi.dg.base.commons.helper.YesNoHelper;
import com.yunxi.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 库存校验服务
 *
 */
@Service
public class InventoryCheckServiceImpl implements IInventoryCheckService {

    /**
     * Logs inputs, per-SKU comparisons and final results; the JSON dumps show each item's result
     * and reason after each phase.
     */
    private static final Logger log = LoggerFactory.getLogger(InventoryCheckServiceImpl.class);


    /**
     * Used only by checkLogic to query logical-warehouse inventory rows (warehouse, sku, batch,
     * available).
     */
    @Autowired
    LogicInventoryDas logicInventoryDas;

    /**
     * Source of virtual (supply) warehouse inventory rows, queried through its mapper by warehouse
     * code and SKU.
     */
    @Autowired
    IDgVirtualInventoryDomain dgVirtualInventoryDomain;

    /**
     * Source of channel warehouse inventory rows, queried by channel warehouse id and SKU.
     */
    @Autowired
    IDgChannelInventoryDomain dgChannelInventoryDomain;

    /**
     * Dictionary lookup used by checkForEas to read the COMMON_CONFIG switches that turn the BB
     * and BC checks on or off.
     */
    @Autowired
    IPcpDictApi pcpDictApi;

    /**
     * Links a logical warehouse to sharing strategy codes; this is the entry point of every share
     * check.
     */
    @Autowired
    InventorySharedWarehouseMapper inventorySharedWarehouseMapper;

    /**
     * Strategy header rows; each one maps a shared code to the virtual warehouse that supplies it.
     */
    @Autowired
    InventorySharedMapper inventorySharedMapper;

    /**
     * Links virtual warehouse ids to channel warehouse ids; read only after the virtual-level
     * check passes.
     */
    @Autowired
    RelVirtualWarehouseMapper relVirtualWarehouseMapper;

    /**
     * Virtual warehouse master data: status and id in checkForShare, code-to-id resolution in
     * batchCheckForShare.
     */
    @Autowired
    IDgVirtualWarehouseDomain dgVirtualWarehouseDomain;

    /**
     * Channel warehouse master data, loaded by id, giving each channel warehouse's code and
     * status.
     */
    @Autowired
    IDgChannelWarehouseDomain dgChannelWarehouseDomain;

    /**
     * SKU lists per strategy; checkForShare uses them to decide whether a strategy covers an
     * item's SKU.
     */
    @Autowired
    InventorySharedItemMapper inventorySharedItemMapper;


    /**
     * Entry point that runs the checks chosen by the request's check type. With LOGIC_AND_CHANNEL,
     * the share check runs only after every item has passed the logical check, so a failed logical
     * check returns just the logical reasons. The ignoreDataLimit attachment is set on the shared
     * ServiceContext first, so the queries made later in the same context can see it.
     */
    @Override
    public InventoryCheckRespDto check(InventoryCheckReqDto checkReqDto) {
        // 忽略数据权限
        ServiceContext.getContext().setAttachment("ignoreDataLimit", "1");
        // A non-blank request-level warehouse code overwrites each item's own code, so checkLogic
        // and compareLogic match every item against that single warehouse.
        Optional.ofNullable(checkReqDto.getLogicWarehouseCode())
                .filter(StringUtils::isNotBlank)
                .ifPresent(r->checkReqDto.getItems().forEach(i->i.setLogicWarehouseCode(r)));

        InventoryCheckRespDto respDto = null;
        // Items are checked in place. In LOGIC_AND_CHANNEL, checkForShare receives the same item
        // objects that checkLogic has already marked.
        switch (checkReqDto.getCheckType()) {
            // 既要校验逻辑仓，又要校验渠道仓
            case LOGIC_AND_CHANNEL:
                checkLogic(checkReqDto);
                // The overall flag is the AND of the per-item flags. compareLogic only ever sets
                // flags to false, so an item that passes keeps the value it arrived with.
                respDto = new InventoryCheckRespDto(checkReqDto.getItems().stream().allMatch(InventoryCheckItem::isCheckResult), checkReqDto.getItems());
                // 校验不通过，不继续
                if (respDto.isCheckResult()) {
                    //校验通过, 继续校验渠道仓
                    respDto = this.checkForShare(checkReqDto);
                }
                // When the logical check fails, respDto still holds the logical result and is
                // returned without any share check.
                break;
            // Skips the logical inventory and checks only along the sharing chain.
            case CHANNEL:
                respDto = this.checkForShare(checkReqDto);
                break;
            case LOGIC:
                checkLogic(checkReqDto);
                respDto = new InventoryCheckRespDto(checkReqDto.getItems().stream().allMatch(InventoryCheckItem::isCheckResult), checkReqDto.getItems());
                break;
            default:
        }
        // Returns null for any check type not named in the switch, because respDto keeps its
        // initial value.
        return respDto;
    }

    /**
     * Check variant for EAS transfer requests. BB and BC types each have a dictionary switch; a
     * missing entry or the value "0" returns success without checking. Any other type, or a switch
     * set to another value, falls through to the full check.
     */
    @Override
    public InventoryCheckRespDto checkForEas(InventoryCheckEasReqDto checkReqDto) {
        log.info("库存校验，EAS发起专用：{}", JSON.toJSONString(checkReqDto));
        InventoryCheckRespDto respDto = new InventoryCheckRespDto();
        // Success is preset so that the early returns below report a pass without touching the
        // items.
        respDto.setCheckResult(true);
        //bb 如果配置开启，校验正常走校验流程，若配置关闭则直接给成功

        if (checkReqDto.getType().getType().equals(InventoryCheckEasReqDto.Type.BB.getType())) {
            // The value is taken from the dictionary entry found under COMMON_CONFIG and the BB
            // code. If no entry comes back it defaults to "0", so the check is off unless it is
            // configured. For example, a stored value "1" skips this return and continues to
            // check.
            String bbCheck = Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", DictEnum.TRANSFER_ORDER_BB.getCode()).getData()).map(DictDto::getValue).orElse("0");
            if (bbCheck.equals("0")) {
                log.info("bb调拨，无需校验");
                return respDto;
            }
        } else if (checkReqDto.getType().getType().equals(InventoryCheckEasReqDto.Type.BC.getType())){
            // Same gate as the BB branch, but it reads the BC switch; the variable name is reused.
            String bbCheck = Optional.ofNullable(pcpDictApi.queryByGroupCodeAndCode("COMMON_CONFIG", DictEnum.TRANSFER_ORDER_BC.getCode()).getData()).map(DictDto::getValue).orElse("0");
            if (bbCheck.equals("0")) {
                log.info("bc调拨，无需校验");
                return respDto;
            }
        }
        InventoryCheckReqDto reqDto = new InventoryCheckReqDto();
        // Copies properties that match by name from the EAS request into a plain request, then
        // runs the regular check. The check type therefore has to come through this copy.
        BeanUtils.copyProperties(checkReqDto, reqDto);
        return this.check(reqDto);
    }

    /**
     * Share check for a single logical warehouse. It needs items and a request-level warehouse
     * code, and throws if either is missing. The check has two phases. First, demand per SKU is
     * compared with the summed available stock of the strategy's virtual warehouses. Then, only if
     * no shortfall was recorded there, it is compared with each linked channel warehouse row. A
     * missing relation, strategy or enabled virtual warehouse counts as a pass for every item.
     */
    @Override
    public InventoryCheckRespDto checkForShare(InventoryCheckReqDto checkReqDto) {
        List<InventoryCheckItem> items = Lists.newArrayList();
        if (CollectionUtils.isEmpty(checkReqDto.getItems())) {
            throw new BizException("明细信息不存在");
        }
        String logicWarehouseCode = checkReqDto.getLogicWarehouseCode();
        if (StringUtils.isBlank(logicWarehouseCode)) {
            throw new BizException("逻辑仓编码不能为空");
        }
        // 合并相同sku数量
        for (InventoryCheckItem item : checkReqDto.getItems()) {
            // Merges duplicate SKUs: the first item of each SKU is kept and later targets are
            // added into it in place. The caller's item object is therefore changed, and the
            // duplicates are left out of the result. Example: targets 5 and 7 for the same SKU
            // give one item with target 12.
            InventoryCheckItem checkItem = items.stream().filter(o -> StringUtils.equals(o.getLongCode(), item.getLongCode())).findFirst().orElse(null);
            if (null != checkItem) {
                checkItem.setTargetInventory(BigDecimalUtils.add(item.getTargetInventory(), checkItem.getTargetInventory()));
            } else {
                items.add(item);
            }
        }
        // SKU codes limit both inventory queries, virtual and channel, to the requested goods.
        List<String> cargoCodes = items.stream().map(InventoryCheckItem::getLongCode).distinct().collect(Collectors.toList());
        // 查询逻辑仓供货关系
        List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = inventorySharedWarehouseMapper.selectList(Wrappers.lambdaQuery(InventorySharedWarehouseEo.class)
                .eq(InventorySharedWarehouseEo::getWarehouseCode, logicWarehouseCode)
                .eq(InventorySharedWarehouseEo::getStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(InventorySharedWarehouseEo::getDr, YesNoHelper.NO)
        );
        // No enabled, non-deleted supply relation for the warehouse means nothing is shared, so
        // every item passes with its current flag.
        if (CollectionUtils.isEmpty(inventorySharedWarehouseEos)) {
            log.info("checkForShare 逻辑仓供货关系不存在");
            return new InventoryCheckRespDto(true, items);
        }
        // Shared codes from the relation rows select the strategy headers and the strategy SKU
        // rows below.
        List<String> shareCodes = inventorySharedWarehouseEos.stream().map(InventorySharedWarehouseEo::getSharedCode).distinct().collect(Collectors.toList());
        // 查询供货策略主表信息
        List<InventorySharedEo> inventorySharedEos = inventorySharedMapper.selectList(Wrappers.lambdaQuery(InventorySharedEo.class)
                .in(InventorySharedEo::getSharedCode, shareCodes)
                .eq(InventorySharedEo::getSharedStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(InventorySharedEo::getDr, YesNoHelper.NO));
        // Relations exist but no enabled strategy header matches, so this also passes.
        if (CollectionUtils.isEmpty(inventorySharedEos)) {
            log.info("checkForShare 关联供货策略不存在");
            return new InventoryCheckRespDto(true, items);
        }
        
        // 查询供货商品信息
        List<InventorySharedItemEo> inventorySharedItemEos = inventorySharedItemMapper.selectList(Wrappers.lambdaQuery(InventorySharedItemEo.class)
                .in(InventorySharedItemEo::getSharedCode, shareCodes)
                .eq(InventorySharedItemEo::getDr, YesNoHelper.NO));
        // 查询供货仓
        List<String> virtualWarehouseCodes = inventorySharedEos.stream().map(InventorySharedEo::getVirtualWarehouseCode).distinct().collect(Collectors.toList());
        // Virtual warehouse codes come from every matching strategy. The enabled warehouses found
        // here decide whether the check goes on, and their ids are used later to find channel
        // links.
        List<DgVirtualWarehouseEo> virtualWarehouseEos = dgVirtualWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(DgVirtualWarehouseEo.class)
                .in(DgVirtualWarehouseEo::getWarehouseCode, virtualWarehouseCodes)
                .eq(DgVirtualWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(DgVirtualWarehouseEo::getDr, YesNoHelper.NO)
        );
        // None of the strategies' virtual warehouses is enabled and not deleted, so nothing is
        // checked and all items pass.
        if (CollectionUtils.isEmpty(virtualWarehouseEos)) {
            log.info("checkForShare 没有有效供货仓");
            return new InventoryCheckRespDto(true, items);
        }
        // 供货仓库存信息
        ServiceContext.getContext().setAttachment("data_limit_authority_selector_ignore", "data_limit_authority_selector_ignore");
        // The data-limit selector attachment is set just before this query, so the inventory read
        // runs under it. The query uses the strategy warehouse codes, not only those of the
        // enabled warehouses.
        List<DgVirtualInventoryEo> virtualInventoryEos = dgVirtualInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(DgVirtualInventoryEo.class)
                .in(DgVirtualInventoryEo::getWarehouseCode, virtualWarehouseCodes)
                .in(DgVirtualInventoryEo::getSkuCode, cargoCodes)
        );
        // Unlike the missing-configuration cases, missing stock rows for all SKUs in all supply
        // warehouses is an error, not a pass.
        if (CollectionUtils.isEmpty(virtualInventoryEos)) {
            log.info("checkForShare 供货仓关联库存信息不存在");
            throw new BizException("供货仓关联库存信息不存在");
        }
        // 校验供货仓所需数量和可用数量的关系
        boolean checkResult = true;
        // Virtual phase: for each merged SKU, the required quantity is compared with the sum of
        // available stock across the supply warehouses.
        for (InventoryCheckItem item : items) {
            // 查询供货策略
            List<String> filterShareCodes = inventorySharedWarehouseEos.stream()
                    .filter(o -> StringUtils.equals(o.getWarehouseCode(), logicWarehouseCode))
                    .map(InventorySharedWarehouseEo::getSharedCode).distinct().collect(Collectors.toList());
            // Strategies for this item are found by its logical warehouse. Without any, the item
            // is marked as passing.
            if (CollectionUtils.isEmpty(filterShareCodes)) {
                item.setCheckResult(true);
                continue;
            }
            // 找到供货的商品以及供货仓库信息
            List<InventorySharedItemEo> filterInventorySharedItemEos = inventorySharedItemEos.stream()
                    .filter(o -> filterShareCodes.contains(o.getSharedCode()))
                    .collect(Collectors.toList());
            // When the strategies list SKUs, only those SKUs are constrained and any other SKU
            // passes. When they list none, every SKU is checked.
            if (CollectionUtils.isNotEmpty(filterInventorySharedItemEos)) {
                List<String> sharedCargoCodes = filterInventorySharedItemEos.stream()
                        .map(InventorySharedItemEo::getSkuCode).distinct().collect(Collectors.toList());
                if (!sharedCargoCodes.contains(item.getLongCode())) {
                    item.setCheckResult(true);
                    continue;
                }
            }
            // 校验明细数量和虚拟库存可用数量关系
            List<String> filterVirtualWarehouseCodes = inventorySharedEos.stream()
                    .filter(o -> filterShareCodes.contains(o.getSharedCode()))
                    .map(InventorySharedEo::getVirtualWarehouseCode).distinct().collect(Collectors.toList());
            // If the strategies name no virtual warehouse, there is nothing to compare against, so
            // the item passes.
            if (CollectionUtils.isEmpty(filterVirtualWarehouseCodes)) {
                item.setCheckResult(true);
                continue;
            }
            List<DgVirtualInventoryEo> filterVirtualInventoryEos = virtualInventoryEos.stream()
                    .filter(o -> filterVirtualWarehouseCodes.contains(o.getWarehouseCode()) && StringUtils.equals(o.getSkuCode(), item.getLongCode()))
                    .collect(Collectors.toList());
            // No stock row for this SKU in any supply warehouse fails the item. The local flag is
            // not cleared here, so the method still goes on to the channel phase, and the final
            // AND reports the failure. The reason names only the first warehouse code.
            if (CollectionUtils.isEmpty(filterVirtualInventoryEos)) {
                item.setCheckResult(false);
                item.setCheckReason(String.format("SKU：%s，供货仓：%s，库存信息不存在", item.getLongCode(), filterVirtualWarehouseCodes.get(0)));
                continue;
            }
            // Available stock is summed across all the item's supply warehouses. Example: rows of
            // 30 and 50 give 80, so a target of 90 fails and a target of 80 passes, because the
            // test is strictly greater.
            BigDecimal checkVirtualInventory = BigDecimal.ZERO;
            for (DgVirtualInventoryEo v : filterVirtualInventoryEos) {
                checkVirtualInventory = BigDecimalUtils.add(checkVirtualInventory, v.getAvailable());
            }
            log.info("virtual check cargoCode: {}, inventory: {}, target: {}", item.getLongCode(), checkVirtualInventory, item.getTargetInventory());
            // An item with enough stock is not set to true here; it keeps the flag it already has.
            if (BigDecimalUtils.gt(item.getTargetInventory(), checkVirtualInventory)) {
                item.setCheckResult(false);
                item.setCheckReason(String.format("%s 明细所需%s, 供货仓 %s, 可用库存 %s", item.getLongCode(),
                        item.getTargetInventory(), filterVirtualWarehouseCodes.get(0), checkVirtualInventory.longValue()));
                checkResult = false;
            }
        }
        // Any shortfall in the virtual phase ends the check here, before the channel phase, and
        // returns the virtual reasons.
        if (!checkResult) {
            log.info("virtual 校验结果明细项: {}", JSON.toJSONString(items));
            return new InventoryCheckRespDto(false, items);
        }
        // 供货仓校验通过，再校验渠道仓库存信息
        List<Long> virtualWarehouseIds = virtualWarehouseEos.stream().map(DgVirtualWarehouseEo::getId).distinct().collect(Collectors.toList());
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseMapper.selectList(Wrappers.lambdaQuery(RelVirtualWarehouseEo.class)
                .in(RelVirtualWarehouseEo::getVirtualWarehouseId, virtualWarehouseIds)
                .eq(RelVirtualWarehouseEo::getValidFlag, CsValidFlagEnum.ENABLE.getCode())
                .eq(RelVirtualWarehouseEo::getDr, YesNoHelper.NO)
        );
        // Without enabled links to channel warehouses, the channel phase is skipped and the result
        // rests on the virtual phase.
        if (CollectionUtils.isNotEmpty(relVirtualWarehouseEos)) {
            List<Long> channelWarehouseIds = relVirtualWarehouseEos.stream().map(RelVirtualWarehouseEo::getChannelWarehouseId)
                    .distinct().collect(Collectors.toList());
            // Channel warehouse records, used below to read each warehouse's status by matching on
            // its code.
            List<DgChannelWarehouseEo> channelWarehouseEos = dgChannelWarehouseDomain.selectByIds(channelWarehouseIds);
            List<DgChannelInventoryEo> channelInventoryEos = dgChannelInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(DgChannelInventoryEo.class)
                    .in(DgChannelInventoryEo::getWarehouseId, channelWarehouseIds)
                    .in(DgChannelInventoryEo::getSkuCode, cargoCodes)
            );
            // Links exist but no channel stock row matches any requested SKU, which is treated as
            // an error.
            if (CollectionUtils.isEmpty(channelInventoryEos)) {
                log.info("checkForShare 渠道仓关联库存信息不存在");
                throw new BizException("渠道仓关联库存信息不存在");
            }
            // 校验渠道仓所需数量和可用数量的关系
            for (InventoryCheckItem item : items) {
                // 查询供货策略
                List<String> filterShareCodes = inventorySharedWarehouseEos.stream()
                        .filter(o -> StringUtils.equals(o.getWarehouseCode(), logicWarehouseCode))
                        .map(InventorySharedWarehouseEo::getSharedCode)
                        .distinct().collect(Collectors.toList());
                // Same strategy lookup as in the virtual phase; it decides which items are in
                // scope for the channel comparison.
                if (CollectionUtils.isEmpty(filterShareCodes)) {
                    item.setCheckResult(true);
                    continue;
                }
                // 找到供货的商品以及供货仓库信息
                List<InventorySharedItemEo> filterInventorySharedItemEos = inventorySharedItemEos.stream()
                        .filter(o -> filterShareCodes.contains(o.getSharedCode()))
                        .collect(Collectors.toList());
                // As above, SKUs outside a non-empty strategy SKU list pass without a channel
                // check.
                if (CollectionUtils.isNotEmpty(filterInventorySharedItemEos)) {
                    List<String> sharedCargoCodes = filterInventorySharedItemEos.stream().map(InventorySharedItemEo::getSkuCode).distinct().collect(Collectors.toList());
                    if (!sharedCargoCodes.contains(item.getLongCode())) {
                        item.setCheckResult(true);
                        continue;
                    }
                }
                // 校验明细数量和可用库存数量关系
                List<String> filterVirtualWarehouseCodes = inventorySharedEos.stream()
                        .filter(o -> filterShareCodes.contains(o.getSharedCode()))
                        .map(InventorySharedEo::getVirtualWarehouseCode).distinct().collect(Collectors.toList());
                // Items whose strategies name no supply warehouse pass without a channel check.
                if (CollectionUtils.isEmpty(filterVirtualWarehouseCodes)) {
                    item.setCheckResult(true);
                    continue;
                }
                // Only supply warehouses that actually hold a stock row for this SKU take part,
                // because their ids are read from these rows.
                List<DgVirtualInventoryEo> filterVirtualInventoryEos = virtualInventoryEos.stream()
                        .filter(o -> filterVirtualWarehouseCodes.contains(o.getWarehouseCode()) && StringUtils.equals(o.getSkuCode(), item.getLongCode()))
                        .collect(Collectors.toList());
                // 找到供货仓关联的渠道仓
                List<Long> filterVirtualWarehouseIds = filterVirtualInventoryEos.stream().map(DgVirtualInventoryEo::getWarehouseId).distinct().collect(Collectors.toList());
                List<Long> filterChannelWarehouseIds = relVirtualWarehouseEos.stream()
                        .filter(o -> filterVirtualWarehouseIds.contains(o.getVirtualWarehouseId()))
                        .map(RelVirtualWarehouseEo::getChannelWarehouseId)
                        .distinct().collect(Collectors.toList());
                // The channel stock rows for this SKU held by those linked channel warehouses.
                List<DgChannelInventoryEo> filterChannelInventoryEos = channelInventoryEos.stream()
                        .filter(o -> filterChannelWarehouseIds.contains(o.getWarehouseId()) && StringUtils.equals(o.getSkuCode(), item.getLongCode()))
                        .collect(Collectors.toList());
                // If the SKU has no channel row, nothing is compared and the item keeps its flag
                // from the virtual phase.
                if (CollectionUtils.isNotEmpty(filterChannelInventoryEos)) {
                    // Each channel row is compared on its own, without summing. Example: a target
                    // of 40 against channel rows of 50 and 30 fails on the second row, and the
                    // loop stops at the first shortfall.
                    for (DgChannelInventoryEo channelInventoryEo : filterChannelInventoryEos) {
                        DgChannelWarehouseEo channelWarehouseEo = channelWarehouseEos.stream()
                                .filter(o -> StringUtils.equals(o.getWarehouseCode(), channelInventoryEo.getWarehouseCode()))
                                .findFirst()
                                .orElse(null);
                        // 任意一个未停用渠道仓库存不足，则校验不通过
                        if (null != channelWarehouseEo && !CsValidFlagEnum.DISABLE.getCode().equals(channelWarehouseEo.getWarehouseStatus())) {
                            log.info("channel check cargoCode: {}, inventory: {}, target: {}", item.getLongCode(), channelInventoryEo.getAvailable(), item.getTargetInventory());
                            // Strictly greater, so a target equal to the available stock passes.
                            if (BigDecimalUtils.gt(item.getTargetInventory(), channelInventoryEo.getAvailable())) {
                                item.setCheckResult(false);
                                item.setCheckReason(String.format("%s 明细所需%s, 渠道仓 %s, 可用库存 %s", item.getLongCode(),
                                        item.getTargetInventory(), channelInventoryEo.getWarehouseCode(), channelInventoryEo.getAvailable().longValue()));
                                break;
                            }
                        }
                    }
                }
            }
        }
        log.info("channel 校验结果明细项: {}", JSON.toJSONString(items));
        // The final flag is the AND over the merged items, so duplicates removed during merging
        // are not in the response list.
        InventoryCheckRespDto inventoryCheckRespDto = new InventoryCheckRespDto(items.stream().allMatch(InventoryCheckItem::isCheckResult), items);
        log.info("校验结果: {}", JSON.toJSONString(inventoryCheckRespDto));
        return inventoryCheckRespDto;
    }

    /**
     * Share check for items that each carry their own logical warehouse code, with no
     * request-level code required. Items are not merged. Instead, the targets of all items that
     * draw on the same virtual or channel stock row are summed and compared with that row's
     * available stock. If the sum exceeds it, every contributing item fails.
     */
    @Override
    public InventoryCheckRespDto batchCheckForShare(InventoryCheckReqDto checkReqDto) {
        List<InventoryCheckItem> items = checkReqDto.getItems();
        if (CollectionUtils.isEmpty(items)) {
            throw new BizException("检查库存子项为空");
        }
        // Blank codes are dropped from the query, but it only throws when no item has a code at
        // all.
        List<String> logicWarehouseCodes = items.stream().map(InventoryCheckItem::getLogicWarehouseCode)
                .filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(logicWarehouseCodes)) {
            throw new BizException("检查库存子项中，不存在有效逻辑仓编码");
        }
        List<String> cargoCodes = items.stream().map(InventoryCheckItem::getLongCode).distinct().collect(Collectors.toList());
        // 查询逻辑仓供货关系
        List<InventorySharedWarehouseEo> inventorySharedWarehouseEos = inventorySharedWarehouseMapper.selectList(Wrappers.lambdaQuery(InventorySharedWarehouseEo.class)
                .in(InventorySharedWarehouseEo::getWarehouseCode, logicWarehouseCodes)
                .eq(InventorySharedWarehouseEo::getStatus, EnableDisableEnum.ENABLE.getCode())
                .eq(InventorySharedWarehouseEo::getDr, YesNoHelper.NO)
        );
        // Same early passes as checkForShare: no relation or no strategy means every item passes.
        if (CollectionUtils.isEmpty(inventorySharedWarehouseEos)) {
            log.info("checkForShare 逻辑仓供货关系不存在");
            return new InventoryCheckRespDto(true, items);
        }
        List<String> shareCodes = inventorySharedWarehouseEos.stream()
                .map(InventorySharedWarehouseEo::getSharedCode).distinct().collect(Collectors.toList());
        // 查询供货策略主表信息
        List<InventorySharedEo> inventorySharedEos = inventorySharedMapper.selectList(Wrappers.lambdaQuery(InventorySharedEo.class)
                .in(InventorySharedEo::getSharedCode, shareCodes)
                .eq(InventorySharedEo::getSharedStatus, EnableDisableEnum.ENABLE.getCode())
                .eq(InventorySharedEo::getDr, YesNoHelper.NO)
        );
        if (CollectionUtils.isEmpty(inventorySharedEos)) {
            log.info("checkForShare 关联供货策略不存在");
            return new InventoryCheckRespDto(true, items);
        }
        // Unlike checkForShare, virtual warehouse status is not consulted before reading their
        // stock.
        List<String> virtualWarehouseCodes = inventorySharedEos.stream()
                .map(InventorySharedEo::getVirtualWarehouseCode).distinct().collect(Collectors.toList());
        // 供货仓库存信息
        List<DgVirtualInventoryEo> virtualInventoryEos = dgVirtualInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(DgVirtualInventoryEo.class)
                .in(DgVirtualInventoryEo::getWarehouseCode, virtualWarehouseCodes)
                .in(DgVirtualInventoryEo::getSkuCode, cargoCodes)
        );
        // An empty stock result for all SKUs and supply warehouses is an error.
        if (CollectionUtils.isEmpty(virtualInventoryEos)) {
            log.info("checkForShare 供货仓关联库存信息不存在");
            throw new BizException("供货仓关联库存信息不存在");
        }
        // Collects only the items that resolved to a virtual warehouse; the aggregation and
        // channel steps work on this list.
        List<InventoryCheckItem> filterItems = Lists.newArrayList();
        // 校验供货仓所需数量和可用数量的关系
        for (InventoryCheckItem item : items) {
            String logicWarehouseCode = item.getLogicWarehouseCode();
            // Only the first relation for the item's warehouse, and then the first matching
            // strategy, are used, so an item is checked against exactly one virtual warehouse.
            InventorySharedWarehouseEo inventorySharedWarehouseEo = inventorySharedWarehouseEos.stream()
                    .filter(o -> StringUtils.equals(o.getWarehouseCode(), logicWarehouseCode))
                    .findFirst().orElse(null);
            // Items without a relation or strategy are skipped and keep whatever flag they came
            // with.
            if (null == inventorySharedWarehouseEo) {
                log.info("checkForShare 逻辑仓供[{}]货关系不存在", logicWarehouseCode);
                continue;
            }
            InventorySharedEo inventorySharedEo = inventorySharedEos.stream()
                    .filter(o -> StringUtils.equals(o.getSharedCode(), inventorySharedWarehouseEo.getSharedCode()))
                    .findFirst().orElse(null);
            if (null == inventorySharedEo) {
                log.info("checkForShare 关联供货策略[{}]不存在", inventorySharedWarehouseEo.getSharedCode());
                continue;
            }
            // The chosen virtual warehouse code is stored on the item; the summing loop and the
            // channel resolution match on it later.
            item.setVirtualWarehouseCode(inventorySharedEo.getVirtualWarehouseCode());
            DgVirtualInventoryEo virtualInventoryEo = virtualInventoryEos.stream()
                    .filter(o -> StringUtils.equals(o.getWarehouseCode(), inventorySharedEo.getVirtualWarehouseCode())
                            && StringUtils.equals(o.getSkuCode(), item.getLongCode()))
                    .findFirst().orElse(null);
            // A missing stock row fails the item with a current stock of zero. The item is still
            // added, so it counts toward the sums below.
            if (null == virtualInventoryEo) {
                item.setCheckResult(false);
                item.setCheckReason(String.format("供货仓[%s]关联库存信息不存在", inventorySharedEo.getVirtualWarehouseCode()));
                item.setCurInventory(BigDecimal.ZERO);
            } else {
                item.setCurInventory(BigDecimalUtils.check(virtualInventoryEo.getAvailable()));
            }
            filterItems.add(item);
        }
        // For each virtual stock row, the targets of the items that resolve to that warehouse and
        // SKU are summed. Example: two items of 40 and 30 against an available 60 give a sum of
        // 70, which is over 60, so both fail even though each alone fits.
        for (DgVirtualInventoryEo virtualInventoryEo : virtualInventoryEos) {
            BigDecimal sumNum = BigDecimal.ZERO;
            for (InventoryCheckItem filterItem : filterItems) {
                if (StringUtils.equals(virtualInventoryEo.getWarehouseCode(), filterItem.getVirtualWarehouseCode())
                        && StringUtils.equals(virtualInventoryEo.getSkuCode(), filterItem.getLongCode())) {
                    sumNum = BigDecimalUtils.add(sumNum, filterItem.getTargetInventory());
                }
            }
            // Rows that no item draws on sum to zero and are skipped.
            if (BigDecimalUtils.eqZero(sumNum)) {
                continue;
            }
            // Strictly less, so demand equal to the available stock passes.
            if (BigDecimalUtils.lt(virtualInventoryEo.getAvailable(), sumNum)) {
                for (InventoryCheckItem filterItem : filterItems) {
                    if (StringUtils.equals(virtualInventoryEo.getWarehouseCode(), filterItem.getVirtualWarehouseCode())
                            && StringUtils.equals(virtualInventoryEo.getSkuCode(), filterItem.getLongCode())) {
                        filterItem.setCheckResult(false);
                        filterItem.setCheckReason(String.format("%s 明细所需%s, 供货仓 %s, 可用库存 %s", filterItem.getLongCode(),
                                filterItem.getTargetInventory(), virtualInventoryEo.getWarehouseCode(), virtualInventoryEo.getAvailable()));
                    }
                }
            }
        }
        log.info("batchCheckForShare virtual 校验结果明细项: {}", JSON.toJSONString(items));
        InventoryCheckRespDto inventoryCheckRespDto = new InventoryCheckRespDto(items.stream()
                .allMatch(InventoryCheckItem::isCheckResult), items);
        log.info("virtual 校验结果: {}", JSON.toJSONString(inventoryCheckRespDto));
        // Any failure after the virtual step returns before the channel links are queried.
        if (!inventoryCheckRespDto.isCheckResult()) {
            return inventoryCheckRespDto;
        }
        // 供货仓校验通过，再校验渠道仓库存信息
        List<Long> virtualWarehouseIds = virtualInventoryEos.stream().map(DgVirtualInventoryEo::getWarehouseId)
                .distinct().collect(Collectors.toList());
        List<RelVirtualWarehouseEo> relVirtualWarehouseEos = relVirtualWarehouseMapper.selectList(Wrappers.lambdaQuery(RelVirtualWarehouseEo.class)
                .in(RelVirtualWarehouseEo::getVirtualWarehouseId, virtualWarehouseIds)
                .eq(RelVirtualWarehouseEo::getValidFlag, CsValidFlagEnum.ENABLE.getCode())
                .eq(RelVirtualWarehouseEo::getDr, YesNoHelper.NO)
        );
        if (CollectionUtils.isNotEmpty(relVirtualWarehouseEos)) {
            List<Long> channelWarehouseIds = relVirtualWarehouseEos.stream()
                    .map(RelVirtualWarehouseEo::getChannelWarehouseId).distinct().collect(Collectors.toList());
            // Loaded by id so that each item's virtual warehouse code can be resolved to the id
            // used in the links.
            List<DgVirtualWarehouseEo> virtualWarehouseEos = dgVirtualWarehouseDomain.selectByIds(virtualWarehouseIds);
            List<DgChannelWarehouseEo> channelWarehouseEos = dgChannelWarehouseDomain.selectByIds(channelWarehouseIds);
            List<DgChannelInventoryEo> channelInventoryEos = dgChannelInventoryDomain.getMapper().selectList(Wrappers.lambdaQuery(DgChannelInventoryEo.class)
                    .in(DgChannelInventoryEo::getWarehouseId, channelWarehouseIds)
                    .in(DgChannelInventoryEo::getSkuCode, cargoCodes)
            );
            // Channel links exist, but no channel stock row matches any requested SKU, which is an
            // error.
            if (CollectionUtils.isEmpty(channelInventoryEos)) {
                log.info("checkForShare 渠道仓关联库存信息不存在");
                throw new BizException("渠道仓关联库存信息不存在");
            }
            // Items that reach at least one channel warehouse; only these are summed against
            // channel stock.
            List<InventoryCheckItem> filterCheckChannelItems = Lists.newArrayList();
            for (InventoryCheckItem item : filterItems) {
                String itemVirtualWarehouseCode = item.getVirtualWarehouseCode();
                // Each unresolved step below drops the item from the channel check, and the item
                // keeps its result from the virtual step.
                if (StringUtils.isEmpty(itemVirtualWarehouseCode)) {
                    log.info("检查项供货仓编码为空");
                    continue;
                }
                DgVirtualWarehouseEo virtualWarehouseEo = virtualWarehouseEos.stream()
                        .filter(o -> StringUtils.equals(o.getWarehouseCode(), itemVirtualWarehouseCode))
                        .findFirst().orElse(null);
                if (null == virtualWarehouseEo) {
                    log.info("检查项供货仓编码没有有效供货仓信息");
                    continue;
                }
                List<RelVirtualWarehouseEo> filterRelVirtualWarehouseEos = relVirtualWarehouseEos.stream()
                        .filter(o -> Objects.equals(o.getVirtualWarehouseId(), virtualWarehouseEo.getId()))
                        .collect(Collectors.toList());
                if (CollectionUtils.isEmpty(filterRelVirtualWarehouseEos)) {
                    log.info("检查项供货仓编码没有有效供货仓->渠道仓关系");
                    continue;
                }
                List<Long> filterChannelWarehouseIds = filterRelVirtualWarehouseEos.stream()
                        .map(RelVirtualWarehouseEo::getChannelWarehouseId)
                        .distinct().collect(Collectors.toList());
                // Channel warehouses are matched here by id, but the codes stored on the item are
                // compared with the stock rows' warehouse codes below.
                List<DgChannelWarehouseEo> filterChannelWarehouseEos = channelWarehouseEos.stream()
                        .filter(o -> filterChannelWarehouseIds.contains(o.getId())).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(filterChannelWarehouseEos)) {
                    log.info("检查项供货仓编码没有有效渠道仓信息");
                    continue;
                }
                List<String> filterChannelWarehouseCodes = filterChannelWarehouseEos.stream()
                        .map(DgChannelWarehouseEo::getWarehouseCode)
                        .distinct().collect(Collectors.toList());
                // The item carries its reachable channel warehouse codes so the summing loop can
                // test each row's code against them.
                item.setChannelWarehouseCodes(filterChannelWarehouseCodes);
                filterCheckChannelItems.add(item);
            }
            // Same aggregation as the virtual step, applied to channel rows: the targets of all
            // items that reach this channel warehouse and SKU are summed and compared with the
            // row's available stock.
            for (DgChannelInventoryEo channelInventoryEo : channelInventoryEos) {
                BigDecimal sumNum = BigDecimal.ZERO;
                for (InventoryCheckItem filterItem : filterCheckChannelItems) {
                    if (CollectionUtils.isEmpty(filterItem.getChannelWarehouseCodes())) {
                        continue;
                    }
                    if (filterItem.getChannelWarehouseCodes().contains(channelInventoryEo.getWarehouseCode())
                            && StringUtils.equals(channelInventoryEo.getSkuCode(), filterItem.getLongCode())) {
                        sumNum = BigDecimalUtils.add(sumNum, filterItem.getTargetInventory());
                    }
                }
                if (BigDecimalUtils.eqZero(sumNum)) {
                    continue;
                }
                if (BigDecimalUtils.lt(channelInventoryEo.getAvailable(), sumNum)) {
                    for (InventoryCheckItem filterItem : filterCheckChannelItems) {
                        if (filterItem.getChannelWarehouseCodes().contains(channelInventoryEo.getWarehouseCode())
                                && StringUtils.equals(channelInventoryEo.getSkuCode(), filterItem.getLongCode())) {
                            filterItem.setCheckResult(false);
                            // An existing reason is kept and the new one is appended after ";". An
                            // item can fail on several channel rows and collect one reason per
                            // row.
                            String checkReason = "";
                            if (StringUtils.isNotBlank(filterItem.getCheckReason())) {
                                checkReason = filterItem.getCheckReason() + ";";
                            }
                            filterItem.setCheckReason(checkReason + String.format("%s 明细所需%s, 渠道仓 %s, 可用库存 %s",
                                    filterItem.getLongCode(), filterItem.getTargetInventory(), channelInventoryEo.getWarehouseCode(),
                                    channelInventoryEo.getAvailable()));
                        }
                    }
                }
            }
        }
        log.info("batchCheckForShare channel 校验结果明细项: {}", JSON.toJSONString(items));
        // The overall flag is recomputed over all items, including those skipped in either step.
        inventoryCheckRespDto = new InventoryCheckRespDto(items.stream()
                .allMatch(InventoryCheckItem::isCheckResult), items);
        log.info("channel 校验结果: {}", JSON.toJSONString(inventoryCheckRespDto));
        return inventoryCheckRespDto;
    }

    /**
     * 逻辑仓库校验
     *
     */
    private void checkLogic(InventoryCheckReqDto checkReqDto) {
        // Only when every item names a batch does the query limit rows to those batches. Otherwise
        // all batches are loaded and each item is matched on its own batch in compareLogic.
        List<String> logicWarehouseCodes = checkReqDto.getItems().stream().map(InventoryCheckItem::getLogicWarehouseCode).distinct().collect(Collectors.toList());
        // Warehouse codes and SKU codes narrow the query; rows are then matched to items exactly
        // in compareLogic.
        List<String> skuCodes = checkReqDto.getItems().stream().map(InventoryCheckItem::getLongCode).distinct().collect(Collectors.toList());;
        List<String> batches = checkReqDto.getItems().stream().filter(o -> StringUtils.isNotBlank(o.getBatch())).map(InventoryCheckItem::getBatch).distinct().collect(Collectors.toList());
        // Only the four columns that compareLogic reads are selected; deleted rows are excluded.
        ExtQueryChainWrapper<LogicInventoryEo> filter = logicInventoryDas
                .filter()
                .select
                        ("warehouse_code",
                                "sku_code",
                                "batch",
                                "available")
                .in("warehouse_code", logicWarehouseCodes)
                .in("sku_code", skuCodes)
                .in(CollectionUtils.isNotEmpty(batches) && checkReqDto.getItems().stream().allMatch(o -> StringUtils.isNotBlank(o.getBatch())),"batch", batches)
                .eq("dr", YesNoHelper.NO);

        // Loads all matching rows in one query, then matches them to items in memory.
        List<LogicInventoryEo> list = filter.list();
        // 库存之间计算
        compareLogic(list,checkReqDto.getItems());
    }

    /**
     * For each item, sums the available stock of every row with its warehouse and SKU, across all
     * batches unless the item names one. It records the sum as current stock and fails the item
     * when the sum is below the target. Example: batch A has 10 and B has 5. An item without a
     * batch and target 12 sees 15 and passes; an item for batch A with target 12 sees 10 and
     * fails.
     */
    private void compareLogic(List<LogicInventoryEo> list, List<InventoryCheckItem> items) {
        for (InventoryCheckItem item : items) {
            BigDecimal sumNum = BigDecimal.ZERO;
            for (LogicInventoryEo i : list) {
                // 仓库和sku必须一致，批次仅在明细指定时比对
                if ((StringUtils.isBlank(item.getBatch())
                        || StringUtils.equals(i.getBatch(), item.getBatch()))
                        && StringUtils.equals(i.getWarehouseCode(), item.getLogicWarehouseCode())
                        && StringUtils.equals(i.getSkuCode(), item.getLongCode())) {
                    sumNum = BigDecimalUtils.add(sumNum, i.getAvailable());
                }
            }
            // Current stock is set before the message is built, because getMsg reads it.
            item.setCurInventory(sumNum);
            // Strictly less, so stock equal to the target passes. Items with enough stock keep the
            // flag they arrived with.
            if (BigDecimalUtils.lt(sumNum, item.getTargetInventory())) {
                item.setCheckReason(getMsg(item));
                item.setCheckResult(false);
            }
        }
    }

    /**
     * 生成提示信息
     *
     */
    private String getMsg(InventoryCheckItem item) {
        // Builds the shortfall reason from the item's SKU, target, warehouse and current stock.
        // Items with a batch use a longer format that also names the batch.
        String msg;
        if (StringUtils.isNotBlank(item.getBatch())) {
            String batchMsg = "%s 批次 %s,明细所需%s, 逻辑仓%s 可用库存 %s";
            msg = String.format(batchMsg, item.getLongCode(), item.getBatch(), item.getTargetInventory(),
                    item.getLogicWarehouseCode(), item.getCurInventory());
        } else {
            String MSG = "%s 明细所需%s, %s 可用库存 %s";
            msg = String.format(MSG, item.getLongCode(), item.getTargetInventory(), item.getLogicWarehouseCode(), item.getCurInventory());
        }
        return msg;
    }
}
