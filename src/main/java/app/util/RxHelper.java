/*
 * Wraps a synchronous produce/consume pair in an RxJava `Observable`. `produce()` runs inside
 * `create`, and its value is emitted once, passed through `ResponseTransformer` and then handed to
 * `consume()`.
 */
package app.util;

import app.api.repository.ResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxHelper {

    public interface ValueSource<T> {

        T produce();

        void consume(T t);

    }

    public static <T> void emitValue(ValueSource<T> source, ObservableEmitter<T> e) throws Exception {
        // An exception from `produce()` propagates out of `create`'s callback, which RxJava turns
        // into `onError`. Only an `onNext` consumer is subscribed below.
        T t = source.produce();
        e.onNext(t);
    }

    public static <T> void subscribeAsync(ValueSource<T> source) {
        Observable
                .<T>create(
                        e -> {
                            emitValue(source, e);
                        }
                )
                .compose(ResponseTransformer.transformer())
                .subscribe(
                        source::consume
                );
    }
}
