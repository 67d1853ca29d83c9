/*
 * Pulls role and user data from a CSP data-sync service and writes it into the local user center.
 * For roles, the role list and role-to-resource links are fetched under one request sequence;
 * resource ids are turned into menu codes and each role is created or updated in batches on a role
 * thread pool, with the caller joining on all batches. For users, existing accounts are looked up
 * by login name in one query, then batches on a user thread pool add or update each user and set
 * its organisations, with a latch and a 30-minute wait. Tenant codes resolve to organisation ids
 * through a shared cache, then the organisation API, then a customer lookup.
 */
package com.brasanor.tcbj.app.open.biz.apiimpl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.constant.CommonConstant;
import com.brasanor.tcbj.app.open.biz.csp.dto.BaseResponse;
import com.brasanor.tcbj.app.open.biz.csp.dto.CspUserDto;
import com.brasanor.tcbj.app.open.biz.csp.dto.DataSyncRequest;
import com.brasanor.tcbj.app.open.biz.csp.dto.Role;
import com.brasanor.tcbj.app.open.biz.csp.dto.RoleResourceRelation;
import com.brasanor.tcbj.app.open.biz.csp.dto.TenantUserRelation;
import com.brasanor.tcbj.app.open.biz.csp.service.DataSyncService;
import com.brasanor.tcbj.app.open.dao.das.MenuCspMappingDas;
import com.brasanor.tcbj.app.open.dao.eo.MenuCspMappingEo;
import com.brasanor.tcbj.center.openapi.api.IDataSyncExtApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.user.CreOrUpdRoleDto;
import com.brasanor.tcbj.center.openapi.api.dto.request.user.CreOrUpdUserDto;
import com.brasanor.util.Base64;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.identity.api.ITokenApi;
import com.brasanor.yundt.cube.center.identity.api.IUserLoginConfigApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.brasanor.yundt.cube.center.user.api.IOrgRoleApi;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.IUserOrgExpandApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.OrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserExtQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StopWatch;

@Service
public class DataSyncExtApiImpl implements IDataSyncExtApi {

    private static final Logger log = LoggerFactory.getLogger(DataSyncExtApiImpl.class);

    @Resource
    private IOrgRoleApi orgRoleApi;

    @Resource
    private IUserApi userApi;

    @Resource
    private ITokenApi tokenApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private DataSyncService dataSyncService;

    @Autowired
    private IUserExtQueryApi userExtQueryApi;

    @Autowired
    private ISecurityApi securityApi;


    @Autowired
    private IUserLoginConfigApi userLoginConfigApi;

    @Autowired
    private ICacheService cacheService;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Autowired
    private IUserOrgExpandApi userOrgExpandApi;


    @Autowired
    private MenuCspMappingDas menuCspMappingDas;


    /**
     * Cache key under which tenant or third-party codes map to organisation ids; getOrgId reads
     * and writes entries under it, keyed by the code, so results carry across calls and threads.
     */
    private final String mappingCacheKey = "data:mapping:org";

    /**
     * Shared across threads; it only supplies random bytes for new users' initial passwords.
     */
    private static final SecureRandom PASSWORD_RANDOM = new SecureRandom();

    // 分批大小
    @Value("${data.sync.batch.size:100}")
    private int batchSize;

    // 线程池大小
    private final ExecutorService roleSyncExecutor = new ThreadPoolExecutor(
            5, 10, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(500),
            r -> new Thread(r, "role-sync-thread-" + UUID.randomUUID().toString().substring(0, 8)),
            new ThreadPoolExecutor.CallerRunsPolicy()
    );

    /**
     * User batches run here, on twice the core and maximum threads and queue of the role pool.
     * When the queue is full and all threads are busy, CallerRunsPolicy runs the batch on the
     * submitting thread, which slows submission instead of rejecting work.
     */
    private final ExecutorService userSyncExecutor = new ThreadPoolExecutor(
            10, 20, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(1000),
            r -> new Thread(r, "user-sync-thread-" + UUID.randomUUID().toString().substring(0, 8)),
            new ThreadPoolExecutor.CallerRunsPolicy()
    );

    /**
     * 角色同步方法
     */
    @Override
    public RestResponse<String> creOrUpdRole(CreOrUpdRoleDto dto) {
        // Timing is split into a fetch phase and a processing phase; both are printed only on
        // success.
        StopWatch stopWatch = new StopWatch("角色同步");
        stopWatch.start("数据获取");

        try {
            // 构建同步请求
            DataSyncRequest syncRequest = new DataSyncRequest();
            // The role fetch forwards the last sync time, which the user fetch does not.
            syncRequest.setLastSyncTime(dto.getLastSyncTime());
            syncRequest.setSyncDate(dto.getSyncDate());
            syncRequest.setSystemId(dto.getSystemId());
            syncRequest.setTenantId(dto.getTenantId());

            // One request sequence is used for both fetches so the role list and its resource
            // links belong to the same sync request.
            String seq = getSeq();

            // 批量获取角色基本信息
            BaseResponse<List<Role>> rolesResponse = dataSyncService.syncRoles(seq, syncRequest);
            // Only the role list is required; a non-zero code or null data ends the sync here,
            // while a failed resource-link fetch just leaves roles without access codes.
            if (rolesResponse.getCode() != 0 || rolesResponse.getData() == null) {
                return new RestResponse<>("角色数据同步失败: " + rolesResponse.getMsg());
            }

            // 批量获取角色资源关系
            BaseResponse<List<RoleResourceRelation>> syncRoleResources = dataSyncService.syncRoleResources(seq, syncRequest);
            List<RoleResourceRelation> syncRoleResourcesData = new ArrayList<>();
            // Items may arrive as Role-link objects or as maps, and maps are copied by matching
            // property names. Items of any other type are dropped silently.
            if (syncRoleResources.getData() != null) {
                for (Object item : syncRoleResources.getData()) {
                    if (item instanceof RoleResourceRelation) {
                        syncRoleResourcesData.add((RoleResourceRelation) item);
                    } else if (item instanceof Map) {
                        // 假设基本字段名称相同，直接进行字段复制
                        RoleResourceRelation relation = BeanUtil.copyProperties(item, RoleResourceRelation.class);
                        syncRoleResourcesData.add(relation);
                    }
                }
            }
            // 预构建角色到资源的映射关系，优化数据结构
            Map<String, List<RoleResourceRelation>> roleResourceMap = syncRoleResourcesData.stream()
                    .collect(Collectors.groupingBy(RoleResourceRelation::getRoleId));

            // The fetch phase ends once the resource links are grouped by role id, so the role
            // conversion below counts as processing.
            stopWatch.stop();
            stopWatch.start("角色处理");

            // 角色列表，支持多种数据类型转换
            List<Role> allRoles = new ArrayList<>();
            if (rolesResponse.getData() != null) {
                for (Object item : rolesResponse.getData()) {
                    if (item instanceof Role) {
                        allRoles.add((Role) item);
                    } else if (item instanceof Map) {
                        // 假设基本字段名称相同，直接进行字段复制
                        Role relation = BeanUtil.copyProperties(item, Role.class);
                        allRoles.add(relation);
                    }
                }
            }

            // Roles, like the links, may arrive as maps and are converted the same way.
            int totalRoles = allRoles.size();
            log.info("开始分批同步角色数据，总数: {}", totalRoles);

            // 使用CompletableFuture进行异步处理
            List<CompletableFuture<Void>> roleFutures = new ArrayList<>();

            // batchSize must be positive. For example, 250 roles with batchSize 100 give sublists
            // [0,100), [100,200) and [200,250), which are views over allRoles and are processed in
            // parallel.
            for (int i = 0; i < totalRoles; i += batchSize) {
                int endIndex = Math.min(i + batchSize, totalRoles);
                List<Role> batchRoles = allRoles.subList(i, endIndex);

                // Each batch only reads roleResourceMap, so the batches can share it without
                // locks.
                CompletableFuture<Void> future = CompletableFuture.runAsync(() -> {
                    processBatchRoles(batchRoles, roleResourceMap);
                }, roleSyncExecutor);

                roleFutures.add(future);
            }

            // 等待所有批次完成
            CompletableFuture.allOf(roleFutures.toArray(new CompletableFuture[0])).join();

            stopWatch.stop();
            log.info("角色同步完成，耗时统计: {}", stopWatch.prettyPrint());

            // Failures of single roles are caught and logged inside processBatchRoles, so this
            // count is the number fetched, not the number saved.
            return new RestResponse<>("角色同步成功，共同步角色: " + totalRoles);

        } catch (Exception e) {
            log.error("角色同步失败", e);
            // Exceptions from the fetch, the conversion or the join all end up here and become an
            // error message in the response body.
            return new RestResponse<>("角色同步失败: " + e.getMessage());
        }
    }


    /**
     * 处理一批角色数据
     */
    private void processBatchRoles(List<Role> batchRoles, Map<String, List<RoleResourceRelation>> roleResourceMap) {

        // Roles are handled one at a time; a failure on one role is logged and the loop goes on to
        // the next.
        log.info("处理角色批次，数量: {}", batchRoles.size());

        // 使用本地缓存避免重复的ID查询
        Map<String, Long> orgIdCache = new ConcurrentHashMap<>();

        // orgIdCache lives for this batch only, so several roles in one tenant trigger one
        // organisation lookup per batch.
        for (Role cspRole : batchRoles) {
            try {
                log.info("处理角色: {}", JSONObject.toJSONString(cspRole));
                OrgRoleReqDto orgRoleReqDto = new OrgRoleReqDto();
                orgRoleReqDto.setName(cspRole.getRoleName());
                orgRoleReqDto.setCode(cspRole.getRoleCode());
                orgRoleReqDto.setDescription(cspRole.getRoleDescription());
                // Only an enable status of exactly 1 counts as enabled; null or any other value
                // gives status 0.
                orgRoleReqDto.setStatus(Objects.equals(cspRole.getEnableStatus(), 1) ? 1 : 0);

                // Shared roles get role type 1 and belong to organisation 1. Other roles get type
                // 2 and belong to their tenant's organisation, which may be null if the tenant
                // code does not resolve.
                if (Objects.equals(cspRole.getIsShare(), 1)) {
                    //共享角色
                    orgRoleReqDto.setRoleType(1);
                    orgRoleReqDto.setBelongOrgId(1L);
                } else {
                    orgRoleReqDto.setRoleType(2);
                    String tenantId = cspRole.getTenantId();
                    Long orgId = getOrgIdWithCache(tenantId, orgIdCache);
                    log.info("解析到的orgId:{},{}", tenantId, orgId);
                    orgRoleReqDto.setBelongOrgId(orgId);
                }

                // Every synced role is created under the dealer-admin instance, whatever its
                // tenant.
                orgRoleReqDto.setInstanceId(CommonConstant.TOB_DEALER_ADMIN_INSTANCE_ID);
                // Resource ids become menu codes through the mapping table; a role with no links
                // or no matches gets no access codes. For example, rsIds [A,B,A,C] with mappings
                // A→m1, B→m1 and none for C give cspMenuIds [A,B,C] and menuCodes [m1]. Duplicate
                // rows for one CSP id keep the first row.
                Optional.ofNullable(roleResourceMap.get(cspRole.getRoleId()))
                        .ifPresent(r -> {
                            // 1. 提取角色对应的CSP系统中的资源ID（菜单权限编码）
                            List<String> cspMenuIds = r.stream()
                                    .map(RoleResourceRelation::getRsId)
                                    .distinct()
                                    .collect(Collectors.toList());

                            // 2. 查询MenuCspMapping表获取menu_code
                            if (!cspMenuIds.isEmpty()) {
                                // 根据CSP资源ID批量查询菜单映射关系
                                List<MenuCspMappingEo> mappings = menuCspMappingDas.selectByCspMenuIds(cspMenuIds);

                                // 3. 构建CspMenuId到MenuCode的映射
                                Map<String, String> cspMenuIdToMenuCodeMap = mappings.stream()
                                        .filter(mapping -> mapping.getCspMenuId() != null && mapping.getMenuCode() != null)
                                        .collect(Collectors.toMap(
                                                MenuCspMappingEo::getCspMenuId,
                                                MenuCspMappingEo::getMenuCode,
                                                (existing, replacement) -> existing // 如果有重复key，保留第一个
                                        ));

                                // 4. 根据映射关系获取menu_code列表
                                List<String> menuCodes = cspMenuIds.stream()
                                        .map(cspMenuIdToMenuCodeMap::get)
                                        .filter(Objects::nonNull)
                                        .distinct()
                                        .collect(Collectors.toList());

                                // 5. 设置到角色信息中
                                if (!menuCodes.isEmpty()) {
                                    orgRoleReqDto.setAccessCodes(menuCodes);
                                    log.info("角色[{}]设置菜单权限: {} (共{}个CSP资源ID映射到{}个菜单编码)",
                                            cspRole.getRoleName(), menuCodes, cspMenuIds.size(), menuCodes.size());
                                } else {
                                    log.warn("角色[{}]的所有CSP资源ID均未找到对应的菜单编码映射", cspRole.getRoleName());
                                }
                            }

                        });

                // A failed create-or-update throws here and is handled by the catch below, so the
                // role is skipped rather than ending the batch.
                RestResponseHelper.checkOrThrow(orgRoleApi.createOrUpdate(orgRoleReqDto));
            } catch (Exception e) {
                e.printStackTrace();
                // Only the message is logged here; the stack trace goes to standard error through
                // printStackTrace.
                log.error("处理角色失败: {}, 错误: {}", cspRole.getRoleCode(), e.getMessage());
            }
        }

    }

    /**
     * 用户同步方法
     */
    @Override
    public RestResponse<String> creOrUpdUser(CreOrUpdUserDto dto) {
        // The user sync follows the same fetch, convert and batch pattern as the role sync, but
        // waits on a latch with a time limit instead of joining futures.
        StopWatch stopWatch = new StopWatch("用户同步");
        stopWatch.start("数据获取");

        try {
            // 构建同步请求
            DataSyncRequest syncRequest = new DataSyncRequest();
            // No last sync time is set, so the user fetch depends only on the sync date, system id
            // and tenant id.
            syncRequest.setSyncDate(dto.getSyncDate());
            syncRequest.setSystemId(dto.getSystemId());
            syncRequest.setTenantId(dto.getTenantId());

            String seq = getSeq();

            // 批量获取用户基本信息
            BaseResponse<List<CspUserDto>> usersResponse = dataSyncService.syncUsers(seq, syncRequest);
            // A failed user-list fetch aborts the sync. A failed tenant-relation fetch only leaves
            // users without organisation updates.
            if (usersResponse.getCode() != 0 || usersResponse.getData() == null) {
                return new RestResponse<>("用户数据同步失败: " + usersResponse.getMsg());
            }

            // 获取用户组织关系
            BaseResponse<List<TenantUserRelation>> syncUserTenants = dataSyncService.syncUserTenants(seq, syncRequest);
            List<TenantUserRelation> userTenantsData = new ArrayList<>();
            // Relations arrive as objects or maps, and later those with a null user id are left
            // out before grouping, since groupingBy rejects null keys.
            if (syncUserTenants.getData() != null) {
                for (Object item : syncUserTenants.getData()) {
                    if (item instanceof TenantUserRelation) {
                        userTenantsData.add((TenantUserRelation) item);
                    } else if (item instanceof Map) {
                        // 假设基本字段名称相同，直接进行字段复制
                        TenantUserRelation relation = BeanUtil.copyProperties(item, TenantUserRelation.class);
                        userTenantsData.add(relation);
                    }
                }
            }

            // 构建用户到组织的映射
            Map<String, List<TenantUserRelation>> tenantUserMap = userTenantsData.stream()
                    .filter(relation -> relation.getUserId() != null)
                    .collect(Collectors.groupingBy(TenantUserRelation::getUserId));

            // Users are converted like the relations, and any item that is neither type is
            // dropped.
            List<CspUserDto> allUsers = new ArrayList<>();
            if (usersResponse.getData() != null) {
                for (Object item : usersResponse.getData()) {
                    if (item instanceof CspUserDto) {
                        allUsers.add((CspUserDto) item);
                    } else if (item instanceof Map) {
                        // 假设基本字段名称相同，直接进行字段复制
                        CspUserDto relation = BeanUtil.copyProperties(item, CspUserDto.class);
                        allUsers.add(relation);
                    }
                }
            }
            // 预查询所有可能存在的用户，减少API调用
            Set<String> allUsernames = allUsers.stream()
                    .map(CspUserDto::getLoginName)
                    .collect(Collectors.toSet());

            // Login names are gathered into a set so that one query finds every user that already
            // exists, rather than one query per user.
            UserQueryReqDto userQueryReqDto = new UserQueryReqDto();
            userQueryReqDto.setUserNames(new ArrayList<>(allUsernames));

            List<UserRespDto> existingUsers = RestResponseHelper.extractData(
                    userExtQueryApi.queryUserByUserNames(userQueryReqDto)
            );

            // Collectors.toMap throws IllegalStateException if two returned users share a user
            // name, which ends the whole sync through the outer catch.
            Map<String, UserRespDto> existingUserMap = existingUsers.stream()
                    .collect(Collectors.toMap(UserRespDto::getUserName, Function.identity()));

            stopWatch.stop();
            stopWatch.start("用户处理");

            // The latch counts batches, not users: ceil(totalUsers / batchSize), so 250 users with
            // batchSize 100 give 3. With no users the count is 0 and await returns at once.
            int totalUsers = allUsers.size();
            log.info("开始分批同步用户数据，总数: {}", totalUsers);

            // 使用CountDownLatch等待所有批次完成
            CountDownLatch latch = new CountDownLatch((totalUsers + batchSize - 1) / batchSize);

            for (int i = 0; i < totalUsers; i += batchSize) {
                int endIndex = Math.min(i + batchSize, totalUsers);
                List<CspUserDto> batchUsers = allUsers.subList(i, endIndex);

                // countDown sits in finally so a batch that throws still releases the latch.
                // Without it the wait would run until the timeout.
                userSyncExecutor.submit(() -> {
                    try {
                        processBatchUsers(batchUsers, tenantUserMap, existingUserMap);
                    } finally {
                        latch.countDown();
                    }
                });
            }

            // 等待所有批次完成
            boolean completed = latch.await(30, TimeUnit.MINUTES);
            // On timeout the remaining batches keep running in the pool; only the response is
            // returned early.
            if (!completed) {
                log.warn("用户同步超时，部分批次可能未完成");
                return new RestResponse<>("用户同步超时，部分批次可能未完成，共需同步用户: " + totalUsers);
            }

            stopWatch.stop();
            log.info("用户同步完成，耗时统计: {}", stopWatch.prettyPrint());

            // As with roles, single-user failures are logged inside the batch, so this is the
            // fetched count.
            return new RestResponse<>("用户同步成功，共同步用户: " + totalUsers);

        } catch (Exception e) {
            log.error("用户同步失败", e);
            return new RestResponse<>("用户同步失败: " + e.getMessage());
        }
    }


    /**
     * 处理一批用户数据
     */
    private void processBatchUsers(List<CspUserDto> batchUsers,
                                   Map<String, List<TenantUserRelation>> tenantUserMap,
                                   Map<String, UserRespDto> existingUserMap) {

        // Each user is created when its login name was not in the pre-query, otherwise updated.
        // Either way its organisations are then set from the tenant relations keyed by the CSP
        // user id.
        log.info("处理用户批次，数量: {}", batchUsers.size());

        for (CspUserDto cspUserDto : batchUsers) {
            try {
                // 从预查询的结果中获取用户信息
                UserRespDto existingUser = existingUserMap.get(cspUserDto.getLoginName());

                // A user created by another batch after the pre-query is still treated as new
                // here, because existingUserMap is not refreshed.
                Long userId;
                if (existingUser == null) {
                    // 新增用户
                    userId = addUserInfo(cspUserDto);
                } else {
                    // 更新用户
                    userId = updateUserInfo(existingUser, cspUserDto);
                }

                // 更新用户组织关系
                updateUserOrgRelation(userId, cspUserDto.getUserId(), tenantUserMap);

            } catch (Exception e) {
                log.error("处理用户失败: {}, 错误: {}", cspUserDto.getLoginName(), e.getMessage());
            }
        }
    }

    /**
     * 更新用户信息
     */
    private Long updateUserInfo(UserRespDto existingUser, CspUserDto cspUserDto) {
        // The update keeps the local id of the existing user and overwrites name, account, phone,
        // email, status and user type from the CSP record.
        Long userId = existingUser.getId();
        UserDto userDto = new UserDto();
        userDto.setId(userId);
        userDto.setUserName(cspUserDto.getLoginName());
        userDto.setAccount(cspUserDto.getEmployeeNumber());
        userDto.setPhone(cspUserDto.getMobilePhone());
        userDto.setEmail(cspUserDto.getEmail());
        // getState() is compared with the == operator, so a null state throws while unboxing and
        // that user is skipped by the batch's catch. A state of 1 gives status 1, and any other
        // value gives 0.
        userDto.setStatus(cspUserDto.getState() == 1 ? 1 : 0);
        userDto.setUserType(Integer.valueOf(cspUserDto.getUserType()));

        RestResponse<?> updateResponse = userApi.update(userId, userDto);
        log.debug("更新用户结果: {}", JSONObject.toJSONString(updateResponse));
        RestResponseHelper.checkOrThrow(updateResponse);

        // 如果用户被禁用，删除令牌
        if (Objects.equals(cspUserDto.getState(), 0)) {
            // The token is deleted only after a successful update, because checkOrThrow above
            // throws first on failure. This logs a user with state 0 out.
            tokenApi.deleteToken(userId.toString());
        }

        return userId;
    }

    /**
     * 更新用户组织关系
     */
    private void updateUserOrgRelation(Long userId, String cspUserId,
                                       Map<String, List<TenantUserRelation>> tenantUserMap) {

        // Users with no tenant relations keep their current organisations; the call below is never
        // made for them.
        List<TenantUserRelation> tenantUserRelations = tenantUserMap.get(cspUserId);
        if (CollectionUtils.isEmpty(tenantUserRelations)) {
            log.warn("用户[{}]没有关联的租户信息", cspUserId);
            return;
        }

        UserOrgRelationReqDto userOrgRelationReqDto = new UserOrgRelationReqDto();
        userOrgRelationReqDto.setUserId(userId);

        List<Long> orgList = new ArrayList<>();
        // The cache is local to this one user, so repeated tenant codes within the user's
        // relations are looked up once.
        Map<String, Long> orgIdCache = new ConcurrentHashMap<>(); // 本地缓存

        for (TenantUserRelation tenantUserRelation : tenantUserRelations) {

            String tenantId = tenantUserRelation.getTenantId();
            // Tenants whose code resolves to no organisation are skipped, so the list may be
            // shorter than the relations, or even empty.
            Long orgId = getOrgIdWithCache(tenantId, orgIdCache);
            if (orgId != null) {
                orgList.add(orgId);
            }
        }

        // The whole list of organisation ids is sent in one call for this user.
        userOrgRelationReqDto.setOrgIds(orgList);
        userOrgExpandApi.addOrUpdateUserOrgInfo(userOrgRelationReqDto);
    }

    /**
     * 带本地缓存的组织ID获取方法
     */
    private Long getOrgIdWithCache(String code, Map<String, Long> localCache) {
        // A key is stored only with a non-null id, so containsKey is true only for resolved codes
        // and an unresolved code is looked up again on every call.
        if (localCache.containsKey(code)) {
            return localCache.get(code);
        }

        Long orgId = getOrgId(code);
        if (orgId != null) {
            localCache.put(code, orgId);
        }

        return orgId;
    }


    /**
     * Creates the local account with a random initial password, then sets that password through
     * the admin reset, sets the login config and updates the admin cache entry. A failed addUser
     * throws before any of those follow-up calls.
     */
    private Long addUserInfo(CspUserDto cspUserDto) {

        UserDto userDto = new UserDto();
        userDto.setUserName(cspUserDto.getLoginName());
        userDto.setExtension(cspUserDto.getUserId());
        userDto.setNickName(cspUserDto.getFullName());
        userDto.setPhone(cspUserDto.getMobilePhone());
        userDto.setEmail(cspUserDto.getEmail());
        userDto.setValidType(1);
        userDto.setTenantId(CommonConstant.TENANT_ID);
        userDto.setInstanceId(CommonConstant.INSTANCE_ID);
        // The password is 24 hex characters, Base64-encoded with any "==" pair removed. The same
        // encoded value goes to addUser and to the admin reset below.
        String encode = Base64.encodeString(generateInitialPassword()).replace("==", "");
        userDto.setPassword(encode);
        userDto.setUserType(1);
        userDto.setStatus(cspUserDto.getState());
        // This attachment must be set before addUser so that the call carries it. Its instance id
        // differs from the INSTANCE_ID argument, and it is switched back to INSTANCE_ID right after.
        ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.TOB_DEALER_ADMIN_INSTANCE_ID.toString());
        RestResponse<Long> userRestResponse;
        try {
            userRestResponse = userApi.addUser(CommonConstant.INSTANCE_ID, userDto);
        } finally {
            // The reset is in finally so the attachment goes back to INSTANCE_ID even when addUser
            // throws, and later calls on this thread do not carry the dealer-admin instance id.
            ServiceContext.getContext().setAttachment("yes.req.instanceId", CommonConstant.INSTANCE_ID.toString());
        }
        RestResponseHelper.checkOrThrow(userRestResponse);
        Long userId = userRestResponse.getData();
        // The id from addUser is required here; the result of the reset call is not checked.
        securityApi.resetPasswordByAdmin(userId, userDto.getPassword());
        // 初始化用户登录配置
        UserLoginConfigReqDto userLoginConfigReqDto = new UserLoginConfigReqDto();
        // Every new user gets this fixed login-config value.
        userLoginConfigReqDto.setLoginConfig("1,2");
        userLoginConfigReqDto.setUserId(userId);
        userLoginConfigApi.putUserLoginConfig(userId, userLoginConfigReqDto);
        // 维护用户信息缓存
        cacheMaintain(userDto, userId);
        // The id returned is the one the caller uses to set organisations.
        return  userId;
    }


    /**
     * Lookup order: the shared cache, then the organisation with this code, then the first
     * customer whose third-party id equals the code, taking its orgInfoId. Each hit from either
     * API is written back to the cache.
     */
    public Long getOrgId(String code){
        Long cache = cacheService.getCache(mappingCacheKey, code, Long.class);
        if (Objects.nonNull(cache)) {
            return cache;
        }
        // The first argument is passed as null, so the query goes by org code alone.
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryOneByOrgCode(null, code);
        if (organizationDtoRestResponse.getData()!=null) {
            Long orgId = organizationDtoRestResponse.getData().getId();
            cacheService.setCache(mappingCacheKey, code, orgId);
            return orgId;
        }else {
            List<String> list = new ArrayList<>();
            list.add(code);
            // If several customers match, only the first in the returned list is used.
            RestResponse<List<CustomerRespDto>> response = customerQueryApi.queryByThirdPartyIds(list);
            if (!CollectionUtils.isEmpty(response.getData())){
                Long orgId = response.getData().get(0).getOrgInfoId();
                cacheService.setCache(mappingCacheKey, code, orgId);
                return orgId;
            }
        }
        // Returns null when neither source knows the code; callers either skip that tenant or pass
        // null as the role's organisation.
        return null;
    }


    /**
     * 维护用户信息缓存
     * @param userDto 用户信息对象
     * @param id 用户ID
     */
    private void cacheMaintain(UserDto userDto, Long id) {
        // User type 11 adds the id to the admin entry under COMMON. Any other type removes it, so
        // the entry matches the type just written.
        if (userDto.getUserType().equals(11)) {
            cacheService.hset("COMMON", "USER_ADMIN_KEY", id + "", 1, 0);
        } else {
            cacheService.hdel("COMMON", "USER_ADMIN_KEY", id + "");
        }
    }

    /**
     * Each call makes a fresh request id, so every sync run has its own sequence.
     */
    private String getSeq() {
        return RequestId.createReqId();
    }

    /**
     * Twelve random bytes are written as two lowercase hex digits each, giving 24 characters; for
     * example, byte -1 becomes "ff" and byte 10 becomes "0a".
     */
    private String generateInitialPassword() {
        byte[] bytes = new byte[12];
        PASSWORD_RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
