package decorators;

/** The card view's elevation/padding role (setCardElevation, updateCardPadding in CalendarUtils). */
public interface CardViewDecorator {
}
