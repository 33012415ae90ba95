// Stands in for Firebase's event bus: the handlers subscribed, each with its executor.
package eventbus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import subscription.Subscriber;

public class EventBus implements Subscriber {
    public final Executor executor;
    public final Map<Object, Executor> handlers = new LinkedHashMap<>();

    public EventBus(Executor executor) {
        this.executor = executor;
    }

    public void subscribe(Executor executor, Object handler) {
        handlers.put(handler, executor);
    }
}
