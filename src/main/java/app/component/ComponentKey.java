package app.component;

/**
 * The key of a component that {@link ComponentFactory} holds; it creates the component the first time it is asked for.
 */
public abstract class ComponentKey<T> {

    public static final ComponentKey<ComponentFactory.PopupAnimationComponent> POPUP_ANIMATION =
            new ComponentKey<ComponentFactory.PopupAnimationComponent>() {
                @Override
                ComponentFactory.PopupAnimationComponent create() {
                    return new ComponentFactory.PopupAnimationComponent();
                }
            };

    abstract T create();
}
