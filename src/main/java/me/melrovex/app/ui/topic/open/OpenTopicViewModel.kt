/*
 * Loads one topic's details for a screen, using the id and title read from saved navigation
 * arguments, and publishes loading, success or error through a state flow. A load starts when the
 * object is created and again on each reload call.
 */
package me.melrovex.app.ui.topic.open

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.LoadTopicUseCase
import models.TopicDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.TopicArgs
import common.Resource

class OpenTopicViewModel(
    savedStateHandle: SavedStateHandle,
    private val loadTopicUseCase: LoadTopicUseCase,
) : ViewModel() {
    private val topicId: String = TopicArgs.topicId(savedStateHandle)
    private val topicTitle: String = TopicArgs.topicTitle(savedStateHandle)
    /**
     * Starts as Loading so collectors have a loading state before the first launched coroutine
     * runs.
     */
    private val mutableState = MutableStateFlow<Resource<TopicDetails>>(Resource.Loading())
    val state: StateFlow<Resource<TopicDetails>> = mutableState

    init {
        loadTopic()
    }

    fun reload() = loadTopic()

    private fun loadTopic() {
        viewModelScope.launch {
            // Emitting Loading first clears any earlier result or error when reload is called.
            mutableState.emit(Resource.Loading())
            // Any throwable from the use case becomes an Error state instead of escaping the
            // coroutine.
            runCatching { loadTopicUseCase(topicId, topicTitle) }
                .onSuccess { mutableState.emit(Resource.Success(it)) }
                .onFailure { mutableState.emit(Resource.Error(it)) }
        }
    }
}
