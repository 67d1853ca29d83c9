/*
 * Stand-in for the platform's other centers: answers a call of a center's interface method from
 * the JSON file <stubs.centers.dir>/<InterfaceSimpleName>.<method>.json, read at each call and
 * converted (by fastjson) to the method's generic return type. Answers for the calls in turn
 * (pages of a paged query, say) go in <InterfaceSimpleName>.<method>.1.json, .2.json, ...: a call
 * takes the lowest-numbered one there is and deletes it, before the unnumbered file is read.
 * Without a file the answer is
 * empty: a RestResponse (code "0") whose data is an empty collection, map or page where the data
 * is one, else null; an empty collection, map or Optional; a primitive's zero; otherwise null.
 * A center's data-access method that returns a query chain (filter()) or a mapper (getMapper())
 * gets one whose queries answer the rows of that method's file (a JSON array), in turn likewise;
 * the chain's conditions are the center's to apply, so the rows come back as they are.
 * Each call's arguments are appended (as a JSON array, one line a call) to
 * <InterfaceSimpleName>.<method>.received in the same folder.
 */
package com.brasanor.stubs.centers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.util.ClassUtils;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

public class CenterStubHandler implements InvocationHandler {

    private static final Logger LOG = LoggerFactory.getLogger(CenterStubHandler.class);

    private final Environment environment;

    public CenterStubHandler(Environment environment) {
        this.environment = environment;
    }

    Path dir() {
        return Paths.get(environment.getProperty("stubs.centers.dir", "centers")).toAbsolutePath();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                default: return "centers' stand-in for " + proxy.getClass().getInterfaces()[0].getName();
            }
        }
        String itf = method.getDeclaringClass().getSimpleName();
        record(itf + "." + method.getName(), args);
        Path file = dir().resolve(itf + "." + method.getName() + ".json");
        Type type = method.getGenericReturnType();
        Class<?> rawType = raw(type);
        if (rawType == ExtQueryChainWrapper.class || rawType == BaseMapper.class) {
            Type row = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            BaseMapper<Object> mapper = rowsMapper(itf + "." + method.getName() + ".", file, raw(row));
            return rawType == BaseMapper.class ? mapper : new ExtQueryChainWrapper<>(mapper, (Class<Object>) raw(row));
        }
        String turn = takeTurn(itf + "." + method.getName() + ".");
        if (turn != null || Files.isRegularFile(file)) {
            try {
                String text = turn != null ? turn : new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                LOG.info("center call {}.{} answered from {}", itf, method.getName(), turn != null ? "a numbered file" : file);
                return type == void.class ? null : JSON.parseObject(text, type);
            } catch (IOException e) {
                throw new UncheckedIOException("cannot read " + file, e);
            }
        }
        LOG.info("center call {}.{} answered empty (no {})", itf, method.getName(), file.getFileName());
        return empty(type);
    }

    /** Appends the call's arguments to <name>.received in the folder. */
    private synchronized void record(String name, Object[] args) {
        try {
            String line = JSON.toJSONString(args == null ? new Object[0] : args).replace("\n", " ") + "\n";
            Files.write(Files.createDirectories(dir()).resolve(name + ".received"), line.getBytes(StandardCharsets.UTF_8),
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
        } catch (IOException | RuntimeException e) {
            LOG.warn("center call {} not recorded: {}", name, e.toString());
        }
    }

    /** A mapper whose selectList/selectOne/selectCount answer the rows of the answer file (in turn first). */
    @SuppressWarnings("unchecked")
    private BaseMapper<Object> rowsMapper(String prefix, Path file, Class<?> rowClass) {
        return (BaseMapper<Object>) Proxy.newProxyInstance(BaseMapper.class.getClassLoader(), new Class<?>[] {BaseMapper.class},
                (proxy, m, a) -> {
                    if (m.getDeclaringClass() == Object.class) {
                        return "equals".equals(m.getName()) ? proxy == a[0] : "hashCode".equals(m.getName())
                                ? System.identityHashCode(proxy) : "centers' stand-in mapper " + prefix;
                    }
                    // A page started for this query must not fall on the program's next one.
                    PageHelper.clearPage();
                    String turn = takeTurn(prefix);
                    String text = turn != null ? turn : Files.isRegularFile(file)
                            ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "[]";
                    List<?> rows = JSON.parseArray(text, rowClass);
                    switch (m.getName()) {
                        case "selectList": return rows;
                        case "selectOne": return rows.isEmpty() ? null : rows.get(0);
                        case "selectCount": return (long) rows.size();
                        default: return empty(m.getGenericReturnType());
                    }
                });
    }

    /** The text of the lowest-numbered answer file prefix<n>.json, which is then deleted; null if none. */
    private synchronized String takeTurn(String prefix) {
        Path first = null;
        long lowest = Long.MAX_VALUE;
        try (Stream<Path> files = Files.list(dir())) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String name = f.getFileName().toString();
                if (name.startsWith(prefix) && name.substring(prefix.length()).matches("\\d+\\.json")) {
                    long n = Long.parseLong(name.substring(prefix.length(), name.length() - ".json".length()));
                    if (n < lowest) {
                        lowest = n;
                        first = f;
                    }
                }
            }
        } catch (IOException e) {
            return null; // no folder, no answers
        }
        if (first == null) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(first), StandardCharsets.UTF_8);
            Files.delete(first);
            return text;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + first, e);
        }
    }

    static Object empty(Type type) {
        Class<?> raw = raw(type);
        if (raw == null || raw == void.class) {
            return null;
        }
        if (raw.isPrimitive()) {
            return raw == boolean.class ? Boolean.FALSE : raw == char.class ? (Object) '\0'
                    : ClassUtils.resolvePrimitiveIfNecessary(raw) == Long.class ? (Object) 0L
                    : raw == double.class ? (Object) 0d : raw == float.class ? (Object) 0f
                    : raw == short.class ? (Object) (short) 0 : raw == byte.class ? (Object) (byte) 0 : (Object) 0;
        }
        if (RestResponse.class.isAssignableFrom(raw)) {
            Type data = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            Class<?> dataRaw = raw(data);
            boolean container = dataRaw != null && (Collection.class.isAssignableFrom(dataRaw)
                    || Map.class.isAssignableFrom(dataRaw) || PageInfo.class.isAssignableFrom(dataRaw));
            return new RestResponse<>(container ? empty(data) : null);
        }
        if (PageInfo.class.isAssignableFrom(raw)) {
            return new PageInfo<>(new ArrayList<>());
        }
        if (Set.class.isAssignableFrom(raw)) {
            return new HashSet<>();
        }
        if (Collection.class.isAssignableFrom(raw) && raw.isAssignableFrom(List.class)) {
            return new ArrayList<>();
        }
        if (Map.class.isAssignableFrom(raw) && raw.isAssignableFrom(HashMap.class)) {
            return new HashMap<>();
        }
        if (raw == Optional.class) {
            return Optional.empty();
        }
        return null;
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return null;
    }
}
