/*
 * Process-wide holder of two maps: services looked up by class, and lists of pending items grouped
 * under string keys. addRequest files a network request under its class key; dispatchPending later
 * feeds every item under a key to an ItemConsumer and then drops the key. getInstance creates the
 * single instance lazily on first call.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.o.android.nnet.NetworkRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求分发总线
 * */
public final class RequestBus{
    
    private static RequestBus instance = null;
    
    /**
     * 类 -> 该类对应的服务或请求对象
     */
    public Map<Class, Object> services = new HashMap<Class, Object>();
    
    /**
     * 请求key -> [pending请求]
     */
    private final Map<String, Object> pending = new HashMap<String, Object>();
    
    public static RequestBus getInstance(){
        if (instance == null){
            instance = new RequestBus();
        }
        return instance;
    }
    
    private RequestBus(){
    }
    
    public final <T extends NetworkRequest> void addRequest(Class fragmentType, T request){
        addPending(requestKey(fragmentType), request);
    }
    
    /**
     * 由类名生成暂存请求所用的key
     * */
    public final static String requestKey(Class cla){
        // Example: a class whose simple name is Foo gets the key Foo_request, so classes sharing a
        // simple name share one list.
        return cla.getSimpleName()+"_request";
    }
    
    public final <T> void addPending(String requestName, T request){
        List<T> list = (List<T>)pending.get(requestName);
        if (list == null){
            list = new ArrayList<T>();
            pending.put(requestName, list);
        }
        list.add(request);
    }
    
    public final <T> void dispatchPending(String clsKey, ItemConsumer<T> requestCompletor){
        List<T> list = (List<T>)pending.get(clsKey);
        if (list != null){
            for (T theRequest : list){
                requestCompletor.accept(theRequest);
            }
            // Clearing and removing the key means a second dispatch for it does nothing until new
            // items are added.
            list.clear();
            pending.remove(clsKey);
        }
    }
    
    public final void putService(Class clazz, Object service){
        services.put(clazz, service);
    }
    
    public final Object getService(Class serviceClazz){
        return services.get(serviceClazz);
    }
    
}
