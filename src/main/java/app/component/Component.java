/*
 * Describes one registrable component: the classes it is provided under, its dependencies, the
 * factory that creates its instance, and an eager flag. A Builder gathers these through chained
 * calls, and build() passes the builder to the constructor. The constructor takes the builder's
 * list references rather than copies, so the component and its builder share the same lists.
 * fromInstance wraps an existing object in a factory that returns that same object on every call.
 */
package app.component;

import com.volcengine.onekit.component.Dependency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Component<T> {
    public List<Dependency> dependencies;
    public List<Class<? super T>> providedInterfaces;
    public Factory<T> factory;
    public boolean eager;

    /**
     * Lists are shared, not copied, so later addDependency calls on the same builder also show up
     * in this component.
     */
    public Component(Builder<T> builder) {
        this.dependencies = Builder.dependenciesOf(builder);
        this.factory = Builder.factoryOf(builder);
        this.providedInterfaces = Builder.providedInterfacesOf(builder);
        this.eager = Builder.eagerOf(builder);
    }

    /**
     * The anonymous factory ignores the registry and returns the captured instance on every create
     * call.
     */
    public static <T> Component<T> fromInstance(final T instance, Class<T> clazz, Class<? super T>... additionalClasses) {
        return builder(clazz, additionalClasses).setFactory(new Factory<T>() {
            @Override
            public T create(ComponentRegistry registry) {
                return instance;
            }
        }).build();
    }

    public static <T> Builder<T> builder(Class<T> clazz, Class<? super T>... additionalClasses) {
        return new Builder<T>(clazz, additionalClasses);
    }

    public List<Dependency> getDependencies() {
        return dependencies;
    }

    public List<Class<? super T>> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public Factory<T> getFactory() {
        return factory;
    }

    public boolean isEager() {
        return eager;
    }

    @Override
    public String toString() {
        // Only the provided interfaces are printed; dependencies, factory and eager are left out.
        return "Component{" +
                "providedInterfaces=" + providedInterfaces +
                '}';
    }

    public static class Builder<T> {
        public Factory<T> factory;
        public List<Dependency> dependencies = new ArrayList<>();
        public List<Class<? super T>> providedInterfaces = new ArrayList<>();
        public boolean eager = false;

        /**
         * The primary class comes first, followed by the additional classes in the given order,
         * with duplicates kept. For example, builder(A.class, B.class) gives [A, B].
         */
        public Builder(Class<T> clazz, Class<? super T>... additionalClasses) {
            providedInterfaces.add(clazz);
            providedInterfaces.addAll(Arrays.asList(additionalClasses));
        }

        /**
         * Raw-typed static accessors, which the Component constructor uses to read the builder's
         * fields.
         */
        public static Factory factoryOf(Builder builder) {
            return builder.factory;
        }

        public static boolean eagerOf(Builder builder) {
            return builder.eager;
        }

        public static List providedInterfacesOf(Builder builder) {
            return builder.providedInterfaces;
        }

        public static List dependenciesOf(Builder builder) {
            return builder.dependencies;
        }

        /**
         * build does not require a factory; it stays null unless setFactory was called.
         */
        public Component<T> build() {
            return new Component<T>(this);
        }

        public Builder<T> addDependency(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> setFactory(Factory<T> factory) {
            this.factory = factory;
            return this;
        }

        /**
         * Once set, eager cannot be turned back to false through the builder.
         */
        public Builder<T> setEager() {
            this.eager = true;
            return this;
        }
    }
}
