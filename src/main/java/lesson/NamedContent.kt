@file:JvmName("NamedContent")

package lesson

// app.model.Content is a Java class, so Kotlin can't name its constructor's arguments; this hands them on in order.
fun Content(
    id: String, title: String, description: String, content: String, isCompleted: Boolean, isUnlocked: Boolean,
    dayNumber: Int, callToAction: String, actionDestination: String, actionDetails: String, isShown: Boolean,
    displayTime: Long, quote: String, quoteAuthor: String
) = app.model.Content(
    id, title, description, content, isCompleted, isUnlocked, dayNumber, callToAction, actionDestination,
    actionDetails, isShown, displayTime, quote, quoteAuthor
)
